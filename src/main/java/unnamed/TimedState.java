package unnamed;

import android.net.ConnectivityManager;

/** A network constraint that waits up to timeoutMs for the system's first network callback. */
public abstract class TimedState extends ConstraintCheck {
    public final ConnectivityManager connectivityManager;
    public final long timeoutMs;

    protected TimedState(ConnectivityManager connectivityManager, long timeoutMs) {
        this.connectivityManager = connectivityManager;
        this.timeoutMs = timeoutMs;
    }

    /** Work that names a NetworkRequest of its own. */
    @Override
    public boolean hasConstraint(Constraints constraints) {
        return constraints.getNetworkRequest() != null;
    }

    @Override
    public int stopReason() {
        return 7;
    }
}
