package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outlines by kind. 0: the holiday card of the calendar, a rectangle with 15dp corners. */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final HolidayCalendarFragment fragment;

    public RoundedOutlineProvider(int kind, HolidayCalendarFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), fragment.dp(15));
    }
}
