/*
 * Writes byteCount bytes at a time from a buffer to a java.io OutputStream. The timeout is checked
 * before each write, and stream IOExceptions are rethrown unchecked because Sink's methods declare
 * none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A sink writing to an output stream, bounded by a timeout. */
public final class SinkDelegate implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public SinkDelegate(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(long byteCount, OutputBuffer source) {
        // Checks byteCount against the buffer's size, starting at offset 0, before anything is
        // read.
        EncodeTables.checkOffsetAndCount(source.size, 0, byteCount);
        try {
            // A reached timeout stops the write before any bytes leave the buffer.
            timeout.throwIfReached();
            I1Il11 bytes = source.readByteString(byteCount);
            out.write(bytes.data);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return "sink(" + out + ")";
    }
}
