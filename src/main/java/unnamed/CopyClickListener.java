package unnamed;

import android.view.View;

/** Day taps of the holiday calendar (kind 4): the day becomes the selection and its holiday card shows. */
public final class CopyClickListener implements View.OnClickListener {
    public final HolidayCalendarFragment fragment;
    public final int kind;
    public final DayStyle style;

    public CopyClickListener(HolidayCalendarFragment fragment, int kind, DayStyle style) {
        this.fragment = fragment;
        this.kind = kind;
        this.style = style;
    }

    @Override
    public void onClick(View view) {
        if (kind != 4) {
            throw new IllegalStateException("CopyClickListener kind " + kind + " has no caller yet");
        }
        fragment.showHolidayCard(((DayVisualState) style).date);
        fragment.renderHolyMonth();
    }
}
