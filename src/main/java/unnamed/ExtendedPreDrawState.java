package unnamed;

import android.app.Activity;

/** core-splashscreen's Impl31 as ViewPreDrawListener (kind 1) sees it: only the keep condition counts. */
public class ExtendedPreDrawState extends SplashScreenCompat {
    public ExtendedPreDrawState(Activity activity) {
        super(activity);
    }
}
