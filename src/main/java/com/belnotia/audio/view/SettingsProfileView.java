/*
 * Inflates a settings profile layout into this frame and requires an avatar image plus id and
 * nickname text views, which it keeps in profileBinding. A missing view ends construction through
 * ErrorReporter.fail with the resource name in the message. After binding, avatarSize is fixed at
 * 33 dp in pixels and both texts get the regular typeface. The avatar is then clipped to the
 * outline from an OutlineProvider built with this view.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.OutlineProvider;
import unnamed.RowBinding;
import unnamed.ViewBinder;

public final class SettingsProfileView extends FrameLayout {

    public final RowBinding profileBinding;
    public final float avatarSize;

    public SettingsProfileView(Context context) {
        // Mask 6 (6 & 2 = 2) drops attrs; the mask 4 used below keeps them.
        this(context, null, 6, 0);
    }

    public SettingsProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public SettingsProfileView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SettingsProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_profile, this, false);
        addView(view);
        // A null result passes through the cast and is caught by the check that follows.
        View avatar = (ImageView) ViewBinder.findChildViewById(view, R.id.avatarImage);
        if (avatar == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.avatarImage)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // Checked in order: avatar, id, then nickname; the first one missing stops construction.
        TextView idText = (TextView) ViewBinder.findChildViewById(view, R.id.idText);
        if (idText == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.idText)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        TextView nicknameText = (TextView) ViewBinder.findChildViewById(view, R.id.nicknameText);
        if (nicknameText == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.nicknameText)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        LinearLayout rootLayout = (LinearLayout) view;
        RowBinding binding = new RowBinding(avatar, idText, nicknameText, 7);
        this.profileBinding = binding;
        // Kept as an unrounded float: at density 2.75 it is 90.75.
        this.avatarSize = getResources().getDisplayMetrics().density * 33F;
        nicknameText.setTypeface(FontLoader.getRegularTypeface());
        idText.setTypeface(FontLoader.getRegularTypeface());
        // The avatar draws only inside the outline that its provider supplies.
        avatar.setClipToOutline(true);
        // Created after avatarSize is assigned.
        OutlineProvider outlineProvider = new OutlineProvider(4, this);
        avatar.setOutlineProvider(outlineProvider);
    }
}
