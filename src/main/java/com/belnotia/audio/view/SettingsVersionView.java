/*
 * Inflates the version layout into this frame, requires its versionText child, keeps that view
 * inside an EventDispatcher held in binding, and sets its font to the regular typeface. If the
 * child is missing, its resource name is reported and construction stops with a throw.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.EventDispatcher;
import unnamed.FontLoader;
import unnamed.ViewBinder;

public final class SettingsVersionView extends FrameLayout {

    /**
     * Final field that is assigned once in the three-argument constructor, which the other two
     * constructors delegate to.
     */
    public final EventDispatcher binding;

    public SettingsVersionView(Context context) {
        this(context, null, 0);
    }

    public SettingsVersionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsVersionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_version, this, false);
        addView(view);
        // The cast comes before the null check, and casting null does not throw, so a missing view
        // still reaches the report below.
        TextView versionText = (TextView) ViewBinder.findRequiredView(view, R.id.versionText);
        if (versionText == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.versionText)));
            throw null;
        }
        FrameLayout layout = (FrameLayout) view;
        binding = new EventDispatcher(versionText);
        versionText.setTypeface(FontLoader.getRegularTypeface());
    }
}
