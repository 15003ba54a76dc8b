/*
 * Lifecycle listener that sorts each move into the foreground into a launch type and a user
 * status, then logs both as a cold_launch event. onForeground reads two timestamps, in seconds
 * since the epoch, from the shared prefs store, and onBackground writes the background one. The
 * shared ApiFactory.inForeground flag stops repeat foreground calls from logging twice until a
 * background call clears it.
 */
package unnamed;

public final class AppLaunchTracker implements LifecycleListener {
    @Override // unnamed.LifecycleListener
    public final void onActivityResumed(LifecycleSource activity) {
        activity.getClass();
    }

    @Override // unnamed.LifecycleListener
    public final void onActivityPaused(LifecycleSource activity) {
        activity.getClass();
    }

    @Override // unnamed.LifecycleListener
    public final void onActivityDestroyed(LifecycleSource activity) {
    }

    @Override // unnamed.LifecycleListener
    public final void onActivityCreated(LifecycleSource activity) {
    }

    @Override // unnamed.LifecycleListener
    public final void onForeground(LifecycleSource activity) {
        activity.getClass();
        // Repeat foreground callbacks return here; only onBackground resets the flag.
        if (ApiFactory.inForeground) {
            return;
        }
        ApiFactory.inForeground = true;
        double now = System.currentTimeMillis() / 1000.0d;
        PrefsStore prefsStore = Providers.defaultFactory;
        double lastBackgroundTs = Providers.defaultFactory.getDouble("launch_last_bg_ts");
        double lastLaunchTs = Providers.defaultFactory.getDouble("launch_last_ts");
        DebugLogger logger = DebugLogger.INSTANCE;
        // A gap of 300 s or more since the app went to the background gives warm_launch. A missing
        // background timestamp counts as a 0 s gap, which gives hot_launch; for example, a
        // background time 400 s ago gives warm_launch.
        String launchType = (lastBackgroundTs > 0.0d ? now - lastBackgroundTs : 0.0d) >= 300.0d ? "warm_launch" : "hot_launch";
        // Days since the last launch choose the status: no saved launch gives new_user, over 30
        // days churned_user, over 7 returning_user, otherwise active_user. For example, 691200 s
        // is 8 days, which gives returning_user.
        String userStatus = lastLaunchTs <= 0.0d ? "new_user" : (now - lastLaunchTs) / ((double) 86400) > 30.0d ? "churned_user" : (now - lastLaunchTs) / ((double) 86400) > 7.0d ? "returning_user" : "active_user";
        DebugLogger.log("cold_launch", "type", av0.l11l(new KeyValuePair("launch_type", launchType), new KeyValuePair("user_status", userStatus)));
        // Saved only after classifying, so the next launch measures from this one.
        Providers.defaultFactory.putDouble("launch_last_ts", now);
    }

    @Override // unnamed.LifecycleListener
    public final void onBackground(LifecycleSource activity) {
        ApiFactory.inForeground = false;
        PrefsStore prefsStore = Providers.defaultFactory;
        // Read by the next onForeground to measure how long the app stayed in the background.
        Providers.defaultFactory.putDouble("launch_last_bg_ts", System.currentTimeMillis() / 1000.0d);
    }
}
