package unnamed;

import android.view.View;
import com.belnotia.audio.controller.SplashActivity;

/**
 * The splash screen from Android 12 (core-splashscreen Impl31): the system draws it, and its exit
 * hands the platform splash view to the exit listener.
 */
public final class SplashScreenApi31 extends ExtendedPreDrawState {
    public SplashScreenApi31(SplashActivity activity) {
        super(activity);
    }

    /** Only holds the first frame back; the system splash leaves through the exit listener. */
    @Override
    public void setKeepOnScreenCondition(HoldCondition condition) {
        this.condition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, content, 1));
    }

    @Override
    public void setOnExitAnimationListener(IllegalStateThrower listener) {
        activity.getSplashScreen().setOnExitAnimationListener(view -> {
            SplashScreenController controller = new SplashScreenController((SplashActivity) activity);
            controller.splashView = view;
            listener.invoke(controller);
        });
    }
}
