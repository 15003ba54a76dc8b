package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The splash screen before Android 12 (core-splashscreen Impl): the launch window stays until the
 * keep condition lets the first frame draw; the splash view is laid over the window and handed to
 * the exit listener once the content may show.
 */
public class SplashScreenCompat {
    public final Activity activity;
    public HoldCondition keepCondition;
    public IntCallback exitListener;
    public SplashHelper viewProvider;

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
        keepCondition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepCondition.shouldHold()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (viewProvider != null) {
                    dispatchExit(viewProvider);
                }
                return true;
            }
        });
    }

    public void setOnExitAnimationListener(IntCallback listener) {
        exitListener = listener;
        SplashHelper provider = new SplashHelper(activity);
        if (backgroundResId != 0) {
            provider.getView().setBackgroundResource(backgroundResId);
        }
        provider.attachView();
        viewProvider = provider;
        if (keepCondition == null || !keepCondition.shouldHold()) {
            dispatchExit(provider);
        }
    }

    /** Calls the exit listener once, on the next animation frame of the splash view. */
    public final void dispatchExit(SplashHelper provider) {
        IntCallback listener = exitListener;
        if (listener == null) {
            return;
        }
        exitListener = null;
        View view = provider.getContentView();
        view.postOnAnimation(() -> {
            view.bringToFront();
            listener.invoke(provider);
        });
    }
}
