/*
 * Forwards each activity lifecycle callback to the wrapped tracker with the same arguments. The
 * constructor accepts only kind 0, so every instance that gets built forwards all seven callbacks
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks handed on, by kind; kind 0 hands every callback to the activity tracker. */
public final class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /**
     * Receives every callback; it is not checked for null, so a null tracker throws
     * NullPointerException at the first callback.
     */
    public final Application.ActivityLifecycleCallbacks tracker;

    public LifecycleCallbacksAdapter(int kind, Application.ActivityLifecycleCallbacks tracker) {
        // Any other kind throws before a field is set, so no instance exists with a kind other
        // than 0.
        if (kind != 0) {
            throw new IllegalStateException("LifecycleCallbacksAdapter kind " + kind + " has no caller yet");
        }
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        tracker.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker.onActivityDestroyed(activity);
    }
}
