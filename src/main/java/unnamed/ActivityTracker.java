/*
 * Records each created activity in a static list and drops it when it is destroyed, so top() can
 * return the most recently created activity still alive. Entries are weak references, so being in
 * the list does not keep an activity from being collected. top skips cleared entries, and the next
 * destruction prunes them. Lookup and mutation share the class lock, because static synchronized
 * and synchronized (ActivityTracker.class) use the same monitor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Keeps the app's live activities, oldest first (weakly held), from creation to destruction. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    /** The newest live activity, or null when none is alive. */
    public static synchronized Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ActivityTracker.class) {
            activities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (ActivityTracker.class) {
            // Walks backwards so that removing index i does not shift entries still to be visited.
            // For example, [A, cleared, B] with B destroyed becomes [A].
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity held = activities.get(i).get();
                if (held == null || held == activity) {
                    activities.remove(i);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
