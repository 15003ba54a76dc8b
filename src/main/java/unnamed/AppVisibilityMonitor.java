package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is visible: the process lifecycle (added through qd1) tells foreground and
 * background; the activity callbacks keep the activity now resumed.
 */
public final class AppVisibilityMonitor implements Application.ActivityLifecycleCallbacks, LifecycleListener {
    public static final AppVisibilityMonitor INSTANCE = new AppVisibilityMonitor();

    public volatile boolean visible;
    public volatile Activity resumedActivity;

    private AppVisibilityMonitor() {
    }

    @Override
    public void onForeground(LifecycleSource owner) {
        visible = true;
    }

    @Override
    public void onBackground(LifecycleSource owner) {
        visible = false;
    }

    @Override
    public void onActivityCreated(LifecycleSource owner) {
    }

    @Override
    public void onActivityResumed(LifecycleSource owner) {
    }

    @Override
    public void onActivityPaused(LifecycleSource owner) {
    }

    @Override
    public void onActivityDestroyed(LifecycleSource owner) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
