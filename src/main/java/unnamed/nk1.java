/*
 * Attaches lifecycle reporting to an Activity and forwards lifecycle events to the activity's
 * state holder. On API 29 and above, init registers pk1.l callbacks. It then adds a pk1 fragment
 * under a fixed tag and runs that transaction at once. dispatch forwards an event only when the
 * activity is a to0 whose holder is a vo0.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class nk1 {
    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            pk1.l.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new pk1.l());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops repeated init calls from adding a second fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new pk1(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void dispatch(Activity activity, LifecycleEvent lifecycleEvent) {
        // Throws on a null event even when the activity is not a to0.
        lifecycleEvent.getClass();
        if (activity instanceof to0) {
            StateHolder2 I = ((to0) activity).Il();
            if (I instanceof vo0) {
                ((vo0) I).IlI(lifecycleEvent);
            }
        }
    }
}
