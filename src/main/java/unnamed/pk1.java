/*
 * Turns activity lifecycle callbacks into LifecycleEvent dispatches through nk1.dispatch. Below
 * API 29 the fragment reports each event from its own callbacks, after calling super. From API 29
 * the fragment stays silent, and the nested l callbacks are the reporting path. They send up
 * events (create, start, resume) in post callbacks and down events (pause, stop, destroy) in pre
 * callbacks. Observers therefore see the activity fully up on the way up, and still in its old
 * state on the way down.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Invisible fragment that reports its activity's lifecycle events (androidx ReportFragment), kind
 * 0. From API 29 the nested callbacks l report them instead, and the fragment stays silent.
 */
public final class pk1 extends Fragment {
    public final int kind;

    public pk1(int kind) {
        this.kind = kind;
    }

    /** The platform recreates fragments through the no-argument constructor. */
    public pk1() {
        // Kind 0 is the value the platform-recreated fragment gets.
        this(0);
    }

    private void report(LifecycleEvent event) {
        // On API 29 and up nothing is sent from here, e.g. on API 30 onStart reports no ON_START
        // through the fragment.
        if (Build.VERSION.SDK_INT < 29) {
            nk1.dispatch(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first, so each event is reported after the fragment's own step; every
        // callback below keeps this order.
        super.onActivityCreated(savedInstanceState);
        report(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        report(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        report(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        report(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        report(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        report(LifecycleEvent.ON_DESTROY);
    }

    /**
     * API 29+ activity callbacks: up events after the activity's own callback, down events
     * before it.
     */
    public static final class l implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }

        /**
         * Left empty because ON_CREATE goes out in onActivityPostCreated, after the activity's
         * onCreate has finished.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            nk1.dispatch(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            nk1.dispatch(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            nk1.dispatch(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            // Down events go out in the pre callbacks, while the activity is still in the state it
            // is leaving.
            nk1.dispatch(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            nk1.dispatch(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            nk1.dispatch(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
