/*
 * Inflates a settings row layout, adds it as this frame's child, and requires its icon-space and
 * title views before wrapping both in a CacheWrapper kept in menuRowBinding. If either view is
 * missing, construction ends through ErrorReporter.fail with a message naming the resource. The
 * throw null after it raises NullPointerException if fail ever returns. The one- and two-argument
 * constructors reach the three-argument one through the mask constructor.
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

import unnamed.CacheWrapper;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.ViewBinder;

public final class SettingsMenuRowView extends FrameLayout {

    public final CacheWrapper menuRowBinding;

    public SettingsMenuRowView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so attrs becomes null.
        this(context, null, 6, 0);
    }

    public SettingsMenuRowView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attrs pass through.
        this(context, attrs, 4, 0);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public SettingsMenuRowView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SettingsMenuRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot false, the inflated root itself is returned, and it is then added
        // explicitly; the lookups below search beneath it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_menu_row, this, false);
        addView(view);
        View findViewById = ViewBinder.findChildViewById(view, R.id.menuIconSpace);
        if (findViewById == null) {
            // getResourceName turns the numeric ID into its full resource name for the message.
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.menuIconSpace)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        View title = ViewBinder.findChildViewById(view, R.id.menuTitle);
        if (title == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.menuTitle)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // The cast requires the title view to be a TextView.
        TextView textView = (TextView) title;
        LinearLayout rootLayout = (LinearLayout) view;
        CacheWrapper binding = new CacheWrapper(findViewById, textView);
        this.menuRowBinding = binding;
        textView.setTypeface(FontLoader.getRegularTypeface());
    }
}
