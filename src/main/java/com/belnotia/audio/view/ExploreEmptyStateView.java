/*
 * Inflates the Explore empty-state layout, checks that its image, stack and text views exist, and
 * gives the text FontLoader's regular typeface. Touch dispatch is overridden so every event is
 * reported unhandled.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.ViewBinder;

public final class ExploreEmptyStateView extends FrameLayout {

    // region Constructors
    public ExploreEmptyStateView(Context context) {
        this(context, null, 6, 0);
    }

    public ExploreEmptyStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ExploreEmptyStateView(Context context, AttributeSet attributeSet, int style, int defStyleAttr) {
        // Bit 2 of style clears the attribute set: the one-argument constructor passes 6 and drops
        // attributes, while the two-argument one passes 4 and keeps them.
        this(context, (style & 2) != 0 ? null : attributeSet, 0);
    }
    // endregion

    public ExploreEmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // region View binding
        LayoutInflater.from(context).inflate(R.layout.view_explore_empty, this);

        // Lookups run in the order image, stack, text; viewId is advanced before each one, so the
        // error names the first view missing.
        int viewId = R.id.exploreEmptyImage;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(this, R.id.exploreEmptyImage);
        if (imageView != null) {
            viewId = R.id.exploreEmptyStack;
            LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(this, R.id.exploreEmptyStack);
            if (linearLayout != null) {
                viewId = R.id.exploreEmptyText;
                TextView textView = (TextView) ViewBinder.findChildViewById(this, R.id.exploreEmptyText);
                if (textView != null) {
                    textView.setTypeface(FontLoader.getRegularTypeface());
                    return;
                }
            }
        }
        // endregion

        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
        // Stops construction by throwing a NullPointerException if the reporter returns.
        throw null;
    }

    // Swallows no touches itself and passes none to its children
    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN tells the parent this view did not take the gesture, so
        // the parent can offer it to views beneath.
        return false;
    }
}
