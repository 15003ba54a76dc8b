package unnamed;

import java.util.List;

/** Holiday calendar callbacks by kind. 1: a month's holidays arrived; the grid shows them. */
public final class CalendarAction implements IntCallback {
    public final HolidayCalendarFragment fragment;
    public final int kind;

    public CalendarAction(HolidayCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holidays) {
        if (kind != 1) {
            throw new IllegalStateException("CalendarAction kind " + kind + " has no caller yet");
        }
        // A fragment no longer added (closed meanwhile) has nothing to show; the first month's
        // answer can come while onCreateView is still building the grid, before getView() is set.
        if (fragment.grid != null && fragment.isAdded()) {
            fragment.holidays = (List) holidays;
            fragment.renderHolyMonth();
            if (fragment.selectedDate != null) {
                fragment.showHolidayCard(fragment.selectedDate);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
