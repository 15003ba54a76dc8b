/*
 * Inflates a settings section-header layout into this frame and requires an arrow image, an icon
 * image and a title text, which it stores in sectionHeaderBinding. Each missing view ends
 * construction through ErrorReporter.fail with the resource name, checked in that order. The title
 * gets the bold typeface.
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
import unnamed.RowBinding;
import unnamed.ViewBinder;

public final class SettingsSectionHeaderView extends FrameLayout {

    public final RowBinding sectionHeaderBinding;

    public SettingsSectionHeaderView(Context context) {
        // Mask 6 (6 & 2 = 2) drops attrs; the mask 4 used below keeps them.
        this(context, null, 6, 0);
    }

    public SettingsSectionHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public SettingsSectionHeaderView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SettingsSectionHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_section_header, this, false);
        addView(view);
        // A null lookup passes through the cast and is caught by the check just below.
        ImageView arrow = (ImageView) ViewBinder.findChildViewById(view, R.id.headerArrow);
        if (arrow == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.headerArrow)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        ImageView iconView = (ImageView) ViewBinder.findChildViewById(view, R.id.headerIcon);
        if (iconView == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.headerIcon)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.headerTitle);
        if (textView == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.headerTitle)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // The cast requires the inflated root to be a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        RowBinding binding = new RowBinding(arrow, iconView, textView, 8);
        this.sectionHeaderBinding = binding;
        // The other settings rows set the regular typeface; this title uses bold.
        textView.setTypeface(FontLoader.getBoldTypeface());
    }
}
