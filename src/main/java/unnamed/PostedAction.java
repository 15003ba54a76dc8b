package unnamed;

import com.belnotia.audio.view.CheckInWeekView;

import java.time.LocalDate;
import java.util.List;

/**
 * Actions posted to a view, by kind. 6: the check-in week strip shows the week holding today
 * (weeks start at multiples of seven in its day list). 27: the splash screen's exit (core-splashscreen
 * dispatchOnExitAnimation): the splash view comes to the front and the exit listener gets it.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object data;

    public PostedAction(CheckInWeekView weekView, int kind, List days) {
        this.target = weekView;
        this.kind = kind;
        this.data = days;
    }

    public PostedAction(ProgressSet provider, int kind, IllegalStateThrower listener) {
        this.target = provider;
        this.kind = kind;
        this.data = listener;
    }

    @Override
    public void run() {
        if (kind == 27) {
            SplashHelper view = (SplashHelper) ((ProgressSet) target).owner;
            view.getContentView().bringToFront();
            ((IllegalStateThrower) data).invoke(view);
            return;
        }
        if (kind != 6) {
            throw new IllegalStateException("PostedAction kind " + kind + " has no caller yet");
        }
        CheckInWeekView weekView = (CheckInWeekView) target;
        List days = (List) data;
        String today = LocalDate.now().toString();
        int index = days.size() - 1;
        for (int i = 0; i < days.size(); i++) {
            if (today.equals(((CheckInDay) days.get(i)).date)) {
                index = i;
                break;
            }
        }
        weekView.layoutManager.scrollToPositionWithOffset(index / 7 * 7, 0);
    }
}
