package unnamed;

/** The connection a queued remote operation runs on. */
public final class ClientConnection {
    public final BaseServiceClient client;

    public ClientConnection(BaseServiceClient client) {
        this.client = client;
    }
}
