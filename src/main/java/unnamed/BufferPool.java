/*
 * Keeps a free list of BufferSegment objects in each slot so segments can be reused instead of
 * allocated. A thread's id picks one of SLOT_COUNT AtomicReference slots; acquire pops the head
 * segment and release pushes one. Both briefly swap EMPTY_BUFFER into the slot as a lock marker,
 * so each list is changed by one thread at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment EMPTY_BUFFER;
    public static final int SLOT_COUNT;
    public static final AtomicReference[] slots;

    static {
        BufferSegment instance = new BufferSegment(new byte[0], 0, 0, false);
        EMPTY_BUFFER = instance;
        // Rounds 2×processors−1 down to a power of two so a mask can select the slot; for example,
        // 4 processors give 7 and then 4 slots.
        int hightestOne = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        SLOT_COUNT = hightestOne;
        AtomicReference[] atomicReferences = new AtomicReference[hightestOne];
        for (int i = 0; i < hightestOne; i++) {
            atomicReferences[i] = new AtomicReference();
        }
        slots = atomicReferences;
    }

    public static final BufferSegment acquire() {
        // Each thread uses the slot picked by its id
        long index = Thread.currentThread().getId();
        // Subtraction binds tighter than &, so this masks with SLOT_COUNT−1: thread id 13 with 4
        // slots lands in slot 1.
        int slot = (int) (index & SLOT_COUNT - 1);
        AtomicReference atomicReference = slots[slot];

        BufferSegment instance = EMPTY_BUFFER;
        BufferSegment next = (BufferSegment) atomicReference.getAndSet(instance);
        // Receiving EMPTY_BUFFER means another thread holds the slot, so the slot is left
        // untouched and a fresh segment is made.
        if (next != instance) {
            if (next == null) {
                atomicReference.set(null);
                return new BufferSegment();
            }

            atomicReference.set(next.next);
            next.next = null;
            // In a pooled head, limit holds the list's byte total, so it is reset before the
            // segment is handed out.
            next.limit = 0;
            return next;
        }

        return new BufferSegment();
    }

    public static final void release(BufferSegment instance) {
        if (!(instance.next == null && instance.prev == null)) {
            Requirements.failRequirement("Failed requirement.");
            return;
        }

        if (!instance.shared) {
            long index = Thread.currentThread().getId();
            int slot = (int) (index & SLOT_COUNT - 1);
            AtomicReference atomicReference = slots[slot];
            BufferSegment instance2 = EMPTY_BUFFER;
            // If another thread holds the slot, this segment is simply not pooled.
            BufferSegment old = (BufferSegment) atomicReference.getAndSet(instance2);
            if (old != instance2) {
                int tmpCount = 0;
                if (old != null)
                    tmpCount = old.limit;

                int size2 = tmpCount + 8192;
                // Each pooled segment adds 8192 to the head's total, so a slot holds at most eight
                // segments: the ninth release sees 65536 and restores the old head.
                if (tmpCount >= 65536) {
                    atomicReference.set(old);
                    return;
                }

                instance.next = old;
                instance.pos = 0;
                instance.limit = size2;
                atomicReference.set(instance);
            }
        }
    }
}
