/*
 * Copies bytes from a blocking input stream into an output buffer, at most one segment's worth per
 * call, checking the timeout before each read and turning stream errors into unchecked exceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A source over an input stream, bounded by a timeout. */
public class BufferedInput implements ReadableSource {
    public final InputStream in;
    public final Timeout timeout;

    public BufferedInput(InputStream in, Timeout timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public final Timeout getTimeout() {
        return timeout;
    }

    @Override
    public long read(long byteCount, OutputBuffer sink) {
        // A request for zero bytes returns before the timeout check and without touching the
        // stream.
        if (byteCount == 0) {
            return 0;
        }
        try {
            timeout.throwIfReached();
            // The chunk is capped at BufferSegment.SIZE, so asking for 100000 bytes allocates 8192
            // and may return fewer; the min never exceeds 8192, so the int cast keeps its value.
            byte[] bytes = new byte[(int) Math.min(byteCount, BufferSegment.SIZE)];
            int n = in.read(bytes);
            // End of stream is passed on as -1 and nothing is written to sink.
            if (n == -1) {
                return -1;
            }
            sink.write(bytes, 0, n);
            return n;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
