package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

/**
 * The splash screen before Android 12 (core-splashscreen Impl): the launch window stays until the
 * keep condition lets the first frame draw; the splash view is laid over the window and handed to
 * the exit listener once the content may show.
 */
public class SplashScreenCompat extends PreDrawState {
    public final Activity activity;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    /** The launch window's background, which the splash view repeats. */
    public int backgroundResId;

    /** Reads the look of the launch window from the activity's theme. */
    public void install() {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)) {
            backgroundResId = value.resourceId;
        }
    }

    public void setKeepOnScreenCondition(HoldCondition condition) {
        this.condition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, content, 0));
    }

    public void setOnExitAnimationListener(IllegalStateThrower listener) {
        pendingThrower = listener;
        SplashHelper provider = new SplashHelper(activity);
        if (backgroundResId != 0) {
            provider.getView().setBackgroundResource(backgroundResId);
        }
        provider.attachView();
        // Kind 1: the splash view provider, whose owner is the splash view.
        progressSet = new ProgressSet(1, provider);
        if (condition == null || !condition.shouldHold()) {
            pendingThrower = null;
            provider.getContentView().postOnAnimation(new PostedAction(progressSet, 27, listener));
        }
    }
}
