/*
 * Maps one kind of work constraint to its tracked state. hasConstraint decides whether a work's
 * Constraints ask for it, isConstrained whether the tracker's current state blocks it, and
 * stopReason gives the job stop code. Each switch has a default branch, so a kind outside 0–4 acts
 * like kind 3 in hasConstraint and like a Boolean kind in isConstrained.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;

/**
 * A constraint by kind: 0 charging, 1 battery not low, 4 storage not low (Boolean states),
 * 2 network connected, 3 network unmetered (NetworkState).
 */
public class TrackerConstraint extends ConstraintController {
    public final int kind;

    public TrackerConstraint(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (kind) {
            case 2:
                // Kind 2 needs a connection that is also validated; kind 3 needs one that is not
                // metered.
                return !((NetworkState) state).isConnected() || !((NetworkState) state).isValidated();
            case 3:
                return !((NetworkState) state).isConnected() || ((NetworkState) state).isMetered();
            default:
                // For kinds 0, 1 and 4, a false state blocks the work; the cast fails if the
                // tracker reports anything other than a Boolean.
                return !(Boolean) state;
        }
    }

    /** Network types: 2 CONNECTED, 3 UNMETERED, 6 TEMPORARILY_UNMETERED (counted as unmetered from API 30). */
    @Override
    public boolean hasConstraint(Constraints constraints) {
        switch (kind) {
            case 0:
                return constraints.requiresCharging;
            case 1:
                return constraints.requiresBatteryNotLow;
            case 4:
                return constraints.requiresStorageNotLow;
            case 2:
                return constraints.requiredNetworkType == 2;
            default:
                return constraints.requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && constraints.requiredNetworkType == 6);
        }
    }

    /** JobParameters.STOP_REASON_CONSTRAINT_*: charging 6, battery 5, storage 9, network 7. */
    @Override
    public int stopReason() {
        switch (kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 4:
                return 9;
            default:
                return 7;
        }
    }
}
