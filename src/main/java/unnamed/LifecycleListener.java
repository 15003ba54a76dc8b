/*
 * Adapts androidx's DefaultLifecycleObserver to the app's six names. Each default override wraps
 * the androidx owner in a LifecycleSource and calls the matching abstract method, so implementers
 * write only those six.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer told of each step under the app's names: created, foreground (started),
 * resumed, paused, background (stopped), destroyed.
 */
public interface LifecycleListener extends DefaultLifecycleObserver {
    void onActivityCreated(LifecycleSource owner);

    void onForeground(LifecycleSource owner);

    void onActivityResumed(LifecycleSource owner);

    void onActivityPaused(LifecycleSource owner);

    void onBackground(LifecycleSource owner);

    void onActivityDestroyed(LifecycleSource owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        // A new LifecycleSource is made on every call, so two events from one owner never hand
        // over the same source object.
        onActivityCreated(new LifecycleSource(owner));
    }

    /**
     * onStart maps to onForeground and onStop to onBackground; LifecycleEvents renames these two
     * again as started and stopped.
     */
    @Override
    default void onStart(LifecycleOwner owner) {
        onForeground(new LifecycleSource(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onActivityResumed(new LifecycleSource(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onActivityPaused(new LifecycleSource(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onBackground(new LifecycleSource(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onActivityDestroyed(new LifecycleSource(owner));
    }
}
