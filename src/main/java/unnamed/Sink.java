package unnamed;

/** Receives bytes taken from a buffer. */
public interface Sink {
    void write(long byteCount, OutputBuffer source);

    void flush();

    Timeout timeout();

    void close();
}
