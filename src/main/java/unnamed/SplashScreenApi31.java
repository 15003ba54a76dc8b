package unnamed;

import com.belnotia.audio.controller.SplashActivity;

/**
 * The splash screen from Android 12 (core-splashscreen Impl31): the system draws it, and its exit
 * hands the platform splash view to the exit listener.
 */
public final class SplashScreenApi31 extends SplashScreenCompat {
    public SplashScreenApi31(SplashActivity activity) {
        super(activity);
    }

    @Override
    public void setOnExitAnimationListener(IntCallback listener) {
        activity.getSplashScreen().setOnExitAnimationListener(view -> {
            SplashScreenController controller = new SplashScreenController((SplashActivity) activity);
            controller.splashView = view;
            listener.invoke(controller);
        });
    }
}
