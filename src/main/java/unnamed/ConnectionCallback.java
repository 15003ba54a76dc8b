package unnamed;

/** Told the outcome of a service connection attempt. */
public interface ConnectionCallback {
    void onNavigationEvent(ConnectionStatus status);
}
