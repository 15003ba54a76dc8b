/*
 * Sink that discards writes by skipping the bytes in the source; it has no timeout, and close and
 * flush do nothing.
 */
package unnamed;

public final class DiscardingSink implements Sink {
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(long byteCount, OutputBuffer source) {
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
