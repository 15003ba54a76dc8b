package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines by kind. 0: the holiday card of the calendar, a rectangle with 15dp corners.
 * 1: a rectangle with the given corner radius in pixels (the popup menu's anchor copy).
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final HolidayCalendarFragment fragment;
    public final float radius;

    public RoundedOutlineProvider(int kind, HolidayCalendarFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.radius = 0f;
    }

    public RoundedOutlineProvider(float radius) {
        this.kind = 1;
        this.fragment = null;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float r = kind == 0 ? fragment.dp(15) : radius;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
    }
}
