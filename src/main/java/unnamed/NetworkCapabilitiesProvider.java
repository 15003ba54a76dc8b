package unnamed;

import android.net.ConnectivityManager;

/** The network-request constraint with WorkManager's default 1 s wait for a first callback. */
public class NetworkCapabilitiesProvider extends NetworkRequestController {
    public NetworkCapabilitiesProvider(ConnectivityManager connectivityManager) {
        super(connectivityManager, 1000L);
    }
}
