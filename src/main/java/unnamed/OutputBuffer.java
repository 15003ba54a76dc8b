/*
 * Keeps a byte queue in fixed-size segments linked in a ring. Writes fill the tail segment and add
 * one when it is full or shared, reads and skips drain the head and unlink emptied segments, and
 * size tracks the bytes still queued. Copies go through copyOut, which walks the ring from head
 * without consuming anything.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A byte queue in segments: written at the tail, consumed from the head. */
public final class OutputBuffer {
    /**
     * Null when empty; otherwise the first segment of a circular list, so head.prev is the tail.
     */
    public BufferSegment head;
    /**
     * Sum of limit - pos over all segments; every write and skip updates it in step.
     */
    public long size;

    /**
     * A lone first segment links to itself both ways, which makes it head and tail at once.
     */
    private BufferSegment writableTail() {
        if (head == null) {
            head = new BufferSegment();
            head.next = head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        // A full tail has no room, and a shared tail's data must not be changed, so both get a
        // fresh segment appended after them.
        if (tail.limit == BufferSegment.SIZE || tail.shared) {
            BufferSegment added = new BufferSegment();
            added.prev = tail;
            added.next = head;
            tail.next = added;
            head.prev = added;
            tail = added;
        }
        return tail;
    }

    public OutputBuffer writeByte(int b) {
        BufferSegment tail = writableTail();
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public OutputBuffer write(byte[] source, int offset, int count) {
        while (count > 0) {
            BufferSegment tail = writableTail();
            // Takes only what fits in the tail: with SIZE - 3 bytes already filled and count 10,
            // three bytes go in and the loop adds a segment for the other seven.
            int n = Math.min(count, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            tail.limit += n;
            size += n;
            offset += n;
            count -= n;
        }
        return this;
    }

    public OutputBuffer write(I1Il11 bytes) {
        return write(bytes.data, 0, bytes.data.length);
    }

    /**
     * Returns the bytes that were remaining in source, all of which are drained into the buffer.
     */
    public int write(ByteBuffer source) {
        int count = source.remaining();
        while (source.hasRemaining()) {
            BufferSegment tail = writableTail();
            int n = Math.min(source.remaining(), BufferSegment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, n);
            tail.limit += n;
            size += n;
        }
        return count;
    }

    /** Removes and returns the first byteCount bytes. */
    public I1Il11 readByteString(long byteCount) {
        // byteCount must fit in an int; the copy happens before skip, which then checks it against
        // size.
        byte[] bytes = new byte[(int) byteCount];
        copyOut(0, bytes);
        skip(byteCount);
        return new I1Il11(bytes);
    }

    /** Discards the first byteCount bytes. */
    public void skip(long byteCount) {
        // Fails before changing anything, so an oversized skip leaves the buffer as it was.
        if (byteCount > size) {
            throw new java.util.NoSuchElementException();
        }
        while (byteCount > 0) {
            BufferSegment h = head;
            int n = (int) Math.min(byteCount, h.limit - h.pos);
            h.pos += n;
            size -= n;
            byteCount -= n;
            if (h.pos == h.limit) {
                // When the last segment empties, its next is itself and the buffer becomes empty
                // (head null).
                head = h.next == h ? null : h.next;
                h.prev.next = h.next;
                h.next.prev = h.prev;
                h.next = h.prev = null;
            }
        }
    }

    public void clear() {
        skip(size);
    }

    /** Appends to out a copy of the bytes from offset to the end, leaving this buffer as it is. */
    public void copyTo(long offset, OutputBuffer out) {
        // offset must not exceed size; the result length is what follows it.
        byte[] bytes = new byte[(int) (size - offset)];
        copyOut(offset, bytes);
        out.write(bytes, 0, bytes.length);
    }

    /** Appends a copy of all of source's bytes. */
    public void copyFrom(OutputBuffer source) {
        source.copyTo(0, this);
    }

    private void copyOut(long offset, byte[] target) {
        int done = 0;
        // Walks from head until target is filled, not stopping at the ring's end.
        for (BufferSegment s = head; done < target.length; s = s.next) {
            int available = s.limit - s.pos;
            // Whole segments lying before offset are skipped, reducing offset by their length.
            if (offset >= available) {
                offset -= available;
                continue;
            }
            int n = Math.min(target.length - done, available - (int) offset);
            System.arraycopy(s.data, s.pos + (int) offset, target, done, n);
            done += n;
            // Only the first copied segment starts partway in; later ones are copied from their
            // pos.
            offset = 0;
        }
    }
}
