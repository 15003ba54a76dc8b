/*
 * Wraps a source and counts the bytes each Ill call returns, failing with an IOException when the
 * source ends before expectedLength bytes or yields more than that. With enforceLimit, each
 * request is capped at the remaining count and end of stream is reported once it is reached.
 */
package unnamed;

import java.io.IOException;

public final class LengthLimitedStream extends x30 {
    public final long expectedLength;
    public final boolean enforceLimit;
    public long bytesRead;

    public LengthLimitedStream(fx1 source, long expectedLength, boolean enforceLimit) {
        super(source);
        this.expectedLength = expectedLength;
        this.enforceLimit = enforceLimit;
    }

    @Override
    public final long Ill(long byteCount, OutputBuffer sink) {
        try {
            long limitedByteCount;
            // Once past the limit, requests ask the source for zero bytes.
            if (bytesRead > expectedLength) {
                limitedByteCount = 0L;
            } else if (enforceLimit) {
                long remaining = expectedLength - bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }
                // With 100 expected and 90 read, a request for 64 asks for only 10.
                limitedByteCount = Math.min(byteCount, remaining);
            } else {
                limitedByteCount = byteCount;
            }

            long result = lI1.Ill(limitedByteCount, sink);
            if (result != -1L) {
                bytesRead += result;
            }

            // A short stream is only detected when the source itself reports end with -1.
            if ((bytesRead < expectedLength && result == -1L) || bytesRead > expectedLength) {
                if (result > 0L && bytesRead > expectedLength) {
                    long bytesOverflow = bytesRead - expectedLength;
                    long targetOffset = sink.size - bytesOverflow;
                    OutputBuffer tempBuffer = new OutputBuffer();
                    tempBuffer.copyFrom(sink);
                    sink.copyTo(targetOffset, tempBuffer);
                    tempBuffer.clear();
                }
                throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
            }

            return result;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, without a declaration.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
