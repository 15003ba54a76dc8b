package unnamed;

/** The writing side of an HTTP/1 exchange: its sink and a state (3 after the request body is done). */
public final class SinkWrapper {
    public final Object sink;
    public int state;

    public SinkWrapper(Sink sink) {
        this.sink = sink;
    }
}
