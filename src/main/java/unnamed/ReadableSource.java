package unnamed;

/** Supplies bytes into a buffer and has a timeout. */
public interface ReadableSource {
    Timeout getTimeout();

    long read(long byteCount, OutputBuffer sink);
}
