package unnamed;

/** Holds the app's session with the measurement service for the calls made through it. */
public final class ClientHolder {
    public final ClientSession session;

    public ClientHolder(ClientSession session) {
        this.session = session;
    }
}
