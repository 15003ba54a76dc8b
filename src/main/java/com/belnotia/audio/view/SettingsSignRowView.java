/*
 * Inflates a sign-in/sign-out settings row into this frame and requires a sign-in text, a sign-out
 * container and a sign-out text, which it wraps in an ItemChatCopyBinding kept in signRowBinding.
 * A missing view ends construction through ErrorReporter.fail with the resource name. The layout
 * root is cast to FrameLayout here, where the other settings views cast theirs to LinearLayout.
 * Both texts get the regular typeface, and the sign-in text is clipped to its outline.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.ItemChatCopyBinding;
import unnamed.ViewBinder;

public final class SettingsSignRowView extends FrameLayout {

    public final ItemChatCopyBinding signRowBinding;

    public SettingsSignRowView(Context context) {
        // Mask 6 (6 & 2 = 2) drops attrs; the mask 4 used below keeps them.
        this(context, null, 6, 0);
    }

    public SettingsSignRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public SettingsSignRowView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SettingsSignRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_sign_row, this, false);
        addView(view);
        // Lookups run in order (sign-in text, sign-out row, sign-out text), and the first missing
        // one stops construction.
        TextView signInText = (TextView) ViewBinder.findChildViewById(view, R.id.signInText);
        if (signInText == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.signInText)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // The sign-out row must be a LinearLayout for this cast to succeed.
        LinearLayout signOutContainer = (LinearLayout) ViewBinder.findChildViewById(view, R.id.signOutRow);
        if (signOutContainer == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.signOutRow)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        TextView signOutText = (TextView) ViewBinder.findChildViewById(view, R.id.signOutText);
        if (signOutText == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.signOutText)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // The cast requires the layout's root to be a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) view;
        ItemChatCopyBinding binding = new ItemChatCopyBinding(signInText, signOutContainer, signOutText);
        this.signRowBinding = binding;
        // With the default outline provider, the clip follows the shape of the text view's
        // background.
        signInText.setClipToOutline(true);
        signInText.setTypeface(FontLoader.getRegularTypeface());
        signOutText.setTypeface(FontLoader.getRegularTypeface());
    }
}
