package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.belnotia.audio.controller.HotSplashActivity;
import com.belnotia.audio.controller.SplashActivity;

/**
 * Whether the app is visible: the process lifecycle (added through qd1) tells foreground and
 * background; the activity callbacks keep the activity now resumed. When the app comes back from
 * the background it shows the warm-start splash (HotSplashActivity) over the activity the user
 * left, unless that is a splash screen itself; the splash closes on its own and uncovers it.
 */
public final class AppVisibilityMonitor implements Application.ActivityLifecycleCallbacks, LifecycleListener {
    public static final AppVisibilityMonitor INSTANCE = new AppVisibilityMonitor();

    public volatile boolean visible;
    public volatile Activity resumedActivity;
    /** The activity started last (kept while the app is in the background), until it is destroyed. */
    public volatile Activity currentActivity;
    /** Set once the app went to the background, so the cold start shows no warm splash. */
    public volatile boolean wasInBackground;

    private AppVisibilityMonitor() {
    }

    @Override
    public void onForeground(LifecycleSource owner) {
        visible = true;
        Activity top = currentActivity;
        if (wasInBackground && top != null && !(top instanceof SplashActivity) && !(top instanceof HotSplashActivity)) {
            top.startActivity(new Intent(top, HotSplashActivity.class));
            top.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackground(LifecycleSource owner) {
        visible = false;
        wasInBackground = true;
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
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
