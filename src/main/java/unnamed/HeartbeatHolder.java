package unnamed;

import com.google.firebase.inject.Provider;

/** Heartbeat controller state: where heartbeats are stored and who formats the user agent. */
public final class HeartbeatHolder {
    public final Provider storageProvider;
    public final Provider stateProvider;

    public HeartbeatHolder(Provider storageProvider, Provider stateProvider) {
        this.storageProvider = storageProvider;
        this.stateProvider = stateProvider;
    }
}
