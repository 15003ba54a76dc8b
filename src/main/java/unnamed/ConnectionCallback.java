package unnamed;

/**
 * Told about connection events. Its member onNavigationEvent(ConnectionStatus) waits for
 * ConnectionStatus (slice 15).
 */
public interface ConnectionCallback {
}
