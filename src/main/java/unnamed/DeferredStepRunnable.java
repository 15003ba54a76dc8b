package unnamed;

/**
 * A step retried once its view is laid out: value is the step's argument, kind picks the step and
 * owner is the screen. Recovered from the places that post it:
 * 1  BiblePlayerFragment: notifyVerseChanged(value) once the verse list is no longer computing a layout.
 * 3  GuideSelectListActivity: animateStepTransition(value) once the step container has a width.
 * 4  PrayerActivity: sizes the progress fill to value of the four prayer steps.
 */
public final class DeferredStepRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public DeferredStepRunnable(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((BiblePlayerFragment) owner).notifyVerseChanged(value);
                return;
            case 3:
                ((com.belnotia.audio.controller.GuideSelectListActivity) owner).animateStepTransition(value);
                return;
            case 4:
                android.view.View fill = ((com.belnotia.audio.controller.PrayerActivity) owner).binding.progressFill;
                android.view.ViewGroup.LayoutParams params = fill.getLayoutParams();
                params.width = ((android.view.View) fill.getParent()).getWidth() * value / 4;
                fill.setLayoutParams(params);
                return;
            default:
                throw new IllegalStateException("DeferredStepRunnable kind " + kind + " has no caller");
        }
    }
}
