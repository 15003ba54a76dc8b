package unnamed;

import com.belnotia.audio.controller.WidgetGuideActivity;

/**
 * End action of the widget guide's page fade (kind 4, the only kind built): once the page has
 * faded out, runs the action that shows the new step.
 */
public final class AnimationEndAction implements Runnable {
    public final DismissAction action;
    public final int kind;
    public final WidgetGuideActivity activity;

    public AnimationEndAction(DismissAction action, int kind, WidgetGuideActivity activity) {
        this.action = action;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
