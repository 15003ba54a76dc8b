package unnamed;

import android.net.ConnectivityManager;

/** A constraint met by a network matching the work's NetworkRequest (API 28+). */
public class NetworkRequestController extends TimedState {
    public NetworkRequestController(ConnectivityManager connectivityManager, long timeoutMs) {
        super(connectivityManager, timeoutMs);
    }
}
