/*
 * Subclasses give the filter and handle each broadcast. startTracking and stopTracking register
 * and unregister one receiver on the application context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A constraint tracker fed by a system broadcast (WorkManager BroadcastReceiverConstraintTracker). */
public abstract class StateTracker extends ConstraintTracker {
    /**
     * One receiver instance is kept, so the object registered in startTracking is the same one
     * removed in stopTracking.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceive(intent);
        }
    };

    protected StateTracker(Context context) {
        super(context);
    }

    protected abstract IntentFilter intentFilter();

    protected abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, intentFilter());
    }

    @Override
    public void stopTracking() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call must follow startTracking.
        appContext.unregisterReceiver(receiver);
    }
}
