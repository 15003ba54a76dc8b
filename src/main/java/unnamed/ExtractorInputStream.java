/*
 * Tracks how far into the input the extractor has read, and keeps a buffer of bytes that were
 * peeked but not yet read. Reads and skips take bytes from that buffer first and go upstream only
 * for the rest. Peeks add to the buffer and move only the peek position. Every path to upstream
 * goes through readFromUpstream, which checks for thread interrupts and decides whether the end of
 * the input is allowed.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Reads from an upstream media3 {@link androidx.media3.common.DataReader}, with a peek buffer that
 * lets extractors look ahead without consuming (media3's DefaultExtractorInput). An input that ends
 * early throws {@link EndOfStreamException}; other I/O failures are rethrown unchecked.
 */
public class ExtractorInputStream {
    /**
     * When the buffer grows it keeps at least 64 KiB free past the required length. When it
     * shrinks, the new buffer keeps 64 KiB free past the bytes it still holds.
     */
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;
    private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;

    private final androidx.media3.common.DataReader upstream;
    private final long streamLength;
    private final byte[] scratchSpace = new byte[4096];
    /**
     * The absolute offset of the next byte to read. It starts at the constructor's value and moves
     * only in commitBytesRead.
     */
    private long position;
    private byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    /** The peek position within the peek buffer. */
    public int peekedBytes;
    /**
     * Buffered bytes start at index 0 and are not yet read. peekedBytes never goes past this
     * count.
     */
    private int peekBufferLength;

    public ExtractorInputStream(androidx.media3.common.DataReader upstream, long position, long length) {
        this.upstream = upstream;
        this.position = position;
        this.streamLength = length;
    }

    /** Reads up to {@code length} bytes; returns -1 at the end of the input. */
    public int read(byte[] target, int offset, int length) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // If the buffer holds any bytes, only those are returned, so the result can be shorter
        // than length.
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // readFromUpstream returns a running total. It returns -1 only when nothing was read and
        // the end is allowed, and an end that comes partway through throws instead.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(target, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    public void skipFully(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            // The negative offset makes offset + bytesAlreadyRead equal 0, so each pass writes at
            // the start of scratchSpace and reads at most 4096 bytes. For example, with length
            // 10000 and 4096 already skipped, the call reads up to 8192 - 4096 = 4096 more.
            bytesSkipped = readFromUpstream(scratchSpace, -bytesSkipped,
                    Math.min(length, bytesSkipped + scratchSpace.length), bytesSkipped, false);
        }
        commitBytesRead(bytesSkipped);
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        // advancePeek has already moved peekedBytes, so the bytes just peeked start at peekedBytes
        // - length.
        System.arraycopy(peekBuffer, peekedBytes - length, target, offset, length);
        return true;
    }

    public void peekBytes(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    /** Moves the peek position {@code length} bytes on, reading upstream as needed. */
    public boolean advancePeek(int length, boolean allowEndOfInput) {
        int required = peekedBytes + length;
        if (required > peekBuffer.length) {
            // For example, a 65536-byte buffer with peekedBytes 60000 and length 10000 needs
            // 70000. That gives max(135536, min(131072, 594288)) = 135536.
            int capacity = Math.max(required + PEEK_MIN_FREE_SPACE_AFTER_RESIZE,
                    Math.min(peekBuffer.length * 2, required + PEEK_MAX_FREE_SPACE));
            peekBuffer = Arrays.copyOf(peekBuffer, capacity);
        }
        // Bytes already buffered past the peek position count toward length, so peeking again
        // after resetPeekPosition reads nothing from upstream.
        int bytesPeeked = peekBufferLength - peekedBytes;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(peekBuffer, peekedBytes, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            // The length is updated after each upstream pass, so bytes that arrived are kept even
            // if a later pass throws.
            peekBufferLength = peekedBytes + bytesPeeked;
        }
        peekedBytes += length;
        return true;
    }

    public void resetPeekPosition() {
        // Buffered bytes stay in place, and the next read or peek starts again from the first of
        // them.
        peekedBytes = 0;
    }

    public long getPosition() {
        return position;
    }

    public long getPeekPosition() {
        return position + peekedBytes;
    }

    /** The length of the input, or -1 if unknown. */
    public long getLength() {
        return streamLength;
    }

    private int skipFromPeekBuffer(int length) {
        int bytesSkipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int count = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, count);
        updatePeekBuffer(count);
        return count;
    }

    private void updatePeekBuffer(int bytesConsumed) {
        peekBufferLength -= bytesConsumed;
        // Taking bytes from the buffer always resets the peek position, so a peek in progress is
        // lost.
        peekedBytes = 0;
        byte[] newPeekBuffer = peekBuffer;
        // The buffer shrinks only when more than 512 KiB would be free. Otherwise the remaining
        // bytes are moved to the front of the same array, and System.arraycopy handles the overlap
        // correctly.
        if (peekBufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
            newPeekBuffer = new byte[peekBufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, peekBufferLength);
        peekBuffer = newPeekBuffer;
    }

    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        int bytesRead;
        try {
            // Thread.interrupted clears the flag. The InterruptedIOException is caught just below
            // and rethrown as an UncheckedIOException.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            bytesRead = upstream.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bytesRead == -1) {
            // -1 comes back only if nothing was read in this call and the caller allows the end.
            // End of input after partial data is always an error.
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EndOfStreamException("Input ended", new EOFException());
        }
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        // A result of -1 leaves position unchanged.
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }
}
