package unnamed;

import com.belnotia.audio.controller.GuideSelectListActivity;

/** Runs when a guide step animation ends. Kind 24: the slide is over, so taps count again. */
public final class StepVisibilityNotifier implements Runnable {
    public final int kind;
    public final GuideSelectListActivity activity;

    public StepVisibilityNotifier(int kind, GuideSelectListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind != 24) {
            throw new IllegalStateException("StepVisibilityNotifier kind " + kind + " has no caller yet");
        }
        activity.isNavigating = false;
    }
}
