package unnamed;

/** The app's session with the in-process measurement service: connected before each call. */
public final class ClientSession {
    public final SessionState state;

    public ClientSession(SessionState state) {
        this.state = state;
    }

    public void connect() {
        state.connected = true;
    }

    public static void ensureConnected(SessionState state) {
        if (state == null || !state.connected) {
            throw new IllegalStateException("Not connected");
        }
    }
}
