package unnamed;

/** The codec an exchange talks through (okhttp ExchangeCodec): its connection and response headers. */
public interface ConnectionSource {
    pg1 getPool();

    /** Reads the response headers; null when expectContinue is set and the server sent 100 Continue. */
    Connection acquire(boolean expectContinue);
}
