package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Tracks one system state for constraints (WorkManager ConstraintTracker). The first listener
 * reads the state and starts tracking; the last one to leave stops it. A changed state reaches
 * every listener.
 */
public abstract class ConstraintTracker {
    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener<Object>> listeners = new LinkedHashSet<>();
    public Object currentState;

    protected ConstraintTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public abstract Object readSystemState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintListener<Object> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(Object state) {
        ArrayList<ConstraintListener<Object>> current;
        synchronized (lock) {
            if (currentState == state || (currentState != null && currentState.equals(state))) {
                return;
            }
            currentState = state;
            current = new ArrayList<>(listeners);
        }
        for (ConstraintListener<Object> listener : current) {
            listener.onConstraintChanged(state);
        }
    }
}
