package unnamed;

import com.belnotia.audio.controller.PrayerActivity;

import kotlin.Unit;

/**
 * Mood slider callback of the prayer screen: the chosen mood is saved as today's state. Kind 0 is
 * the activity's own slider, kind 1 the slider of the daily question page; both save the same way.
 */
public final class MoodChangeListener implements IntCallback {
    public final PrayerActivity activity;
    public final int kind;

    public MoodChangeListener(PrayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mood) {
        activity.saveTodayState(MoodOption.ALL.indexOf(mood));
        return Unit.INSTANCE;
    }
}
