package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belnotia.audio.App;

/**
 * Activity callbacks the Application registers, by kind. Kind 0: gives each new activity the
 * lifecycle report fragment (nk1.init). Kind 1: keeps the name of the resumed activity as the
 * event reporter's current page (sessionTag, read as "page" when the app comes back).
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final int kind;

    public ActivityLifecycleObserver(int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("ActivityLifecycleObserver kind " + kind + " has no caller yet");
        }
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (kind == 0) {
            nk1.init(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App app = App.instance;
        if (kind == 1 && app != null && app.logManager != null) {
            app.logManager.sessionTag.set(activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
