package unnamed;

import com.belnotia.audio.view.CheckInDayView;

/** One day cell of the check-in week strip. */
public class CheckInDayViewHolder extends ItemViewHolder2 {
    public final CheckInDayView view;

    public CheckInDayViewHolder(CheckInDayView view) {
        super(view);
        this.view = view;
    }
}
