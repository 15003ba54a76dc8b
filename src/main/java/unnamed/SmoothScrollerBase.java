package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller handed to a layout manager's startSmoothScroll. */
public abstract class SmoothScrollerBase extends LinearSmoothScroller {
    public SmoothScrollerBase(Context context) {
        super(context);
    }
}
