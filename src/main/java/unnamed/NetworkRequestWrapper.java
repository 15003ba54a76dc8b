package unnamed;

import android.net.NetworkRequest;

/** A constraint's required NetworkRequest, or null when there is none (API 28+). */
public class NetworkRequestWrapper {
    public final NetworkRequest networkRequest;

    public NetworkRequestWrapper(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
