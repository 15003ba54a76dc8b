package unnamed;

import android.view.View;

/** The holiday calendar's month arrows: kind 0 goes to the previous month, any other kind to the next. */
public final class MonthNavClickListener implements View.OnClickListener {
    public final HolidayCalendarFragment fragment;
    public final int kind;

    public MonthNavClickListener(HolidayCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The arrows are disabled at the bounds (updateNavButtons), so no bound check is needed here.
        fragment.mMonth = kind == 0 ? fragment.mMonth.minusMonths(1L) : fragment.mMonth.plusMonths(1L);
        fragment.refreshMonth();
    }
}
