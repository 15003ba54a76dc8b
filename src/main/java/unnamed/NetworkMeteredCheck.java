/*
 * Treats work as blocked unless the network is both connected and metered. It applies only to work
 * whose required network type is 5.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;

/** The network must be connected and metered. */
public class NetworkMeteredCheck extends ConstraintController {
    public NetworkMeteredCheck(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object state) {
        // An unmetered connection also counts as constrained here, not only a lost connection.
        return !((NetworkState) state).isConnected() || !((NetworkState) state).isMetered();
    }

    /** Network type 5, METERED. */
    @Override
    public boolean hasConstraint(Constraints constraints) {
        return constraints.requiredNetworkType == 5;
    }

    @Override
    public int stopReason() {
        // It shares stop reason 7 with NetworkConnectedCheck.
        return 7;
    }
}
