package unnamed;

/** An HTTP/1 exchange over one connection: its response source and a state (5 reading body, 6 closed). */
public final class Http1Codec {
    public final Object connection;
    public final Object source;
    public int state;

    public Http1Codec(HttpConnection connection, BufferedInput source) {
        this.connection = connection;
        this.source = source;
    }
}
