/*
 * Treats work as blocked unless the network is both connected and not roaming. It applies only to
 * work whose required network type is 4.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;

/** The network must be connected and not roaming. */
public class NetworkConnectedCheck extends ConstraintController {
    public NetworkConnectedCheck(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object state) {
        // Either failure blocks the work: a connected roaming network is constrained, as is a
        // disconnected one.
        return !((NetworkState) state).isConnected() || !((NetworkState) state).isNotRoaming();
    }

    /** Network type 4, NOT_ROAMING. */
    @Override
    public boolean hasConstraint(Constraints constraints) {
        return constraints.requiredNetworkType == 4;
    }

    @Override
    public int stopReason() {
        // It shares stop reason 7 with NetworkMeteredCheck, so the two report a stop the same way.
        return 7;
    }
}
