/*
 * Builds a doubly linked list of fixed-size segments: the constructor appends each new segment
 * after prev, and subclasses supply the slot count and resume slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One segment of a linked list of fixed-size segments. Once all its slots are cleaned it
 * unlinks itself from its neighbours.
 */
public abstract class SegmentBase {
    public final long id;
    public volatile SegmentBase prev;
    public volatile SegmentBase next;
    private final AtomicInteger cleaned = new AtomicInteger();
    private final int pointers;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        if (prev != null) {
            prev.next = this;
        }
    }

    public abstract int segmentSize();

    public abstract void resumeSlot(int index, Pipeline context);

    public final boolean isRemoved() {
        return cleaned.get() == segmentSize() && pointers == 0;
    }

    public final void markSlotCleaned() {
        // Only the call that brings the count exactly to segmentSize unlinks the segment. A
        // segment with no next stays in the list, and because pointers is final, a nonzero value
        // keeps the segment linked for good.
        if (cleaned.incrementAndGet() == segmentSize() && pointers == 0) {
            SegmentBase before = prev;
            SegmentBase after = next;
            if (after == null) {
                return;
            }
            after.prev = before;
            if (before != null) {
                before.next = after;
            }
        }
    }
}
