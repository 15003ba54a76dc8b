package unnamed;

/** Supplies bytes into a buffer and has a timeout (okio Source); close releases what it reads from. */
public interface ReadableSource {
    Timeout getTimeout();

    long read(long byteCount, OutputBuffer sink);

    void close();
}
