/*
 * Stores one segment of a channel buffer's slots in a single atomic array with two entries per
 * slot: the state at even index 2i and the data at odd index 2i+1, so slot 3 uses entries 6 and 7.
 * resumeSlot swaps a waiting slot's data for an interrupted marker through casData, then clears
 * the slot's state and, for receivers, reports the slot's global number to the owning buffer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotSegment extends SegmentBase {
    public final ChannelBuffer owner;

    public final AtomicReferenceArray<Object> slots;

    public SlotSegment(long id, SlotSegment slotSegment, ChannelBuffer channelBuffer, int waiterState) {
        super(id, slotSegment, waiterState);
        this.owner = channelBuffer;
        this.slots = new AtomicReferenceArray<>(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    public final Object getData(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void setData(int i, Object data) {
        this.slots.set((i * 2) + 1, data);
    }

    public final void setState(int index, Object state) {
        this.slots.set(index * 2, state);
    }

    /**
     * Replaces data that is expected to be obj, retrying while the entry still holds obj; it
     * returns false once another value appears, so true means this call made the swap.
     */
    public final boolean casData(Object obj, int index, Object data) {
        AtomicReferenceArray<Object> atomicReferenceArray;
        int i = (index * 2) + 1;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(i, obj, data)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == obj);
        return false;
    }

    @Override
    public final void resumeSlot(int index, Pipeline context) {
        int segmentSize = ChannelSymbols.SEGMENT_SIZE;
        // Indices from the segment size upwards address the sender side of a slot.
        boolean isSender = index >= segmentSize;
        // Sender indices are offset by one segment size, so index = segmentSize + 4 handles the
        // sender side of slot 4.
        if (isSender) {
            index -= segmentSize;
        }
        // The stored element is read but its value is not used.
        this.slots.get(index * 2);
        while (true) {
            Object current = getData(index);
            // A parked waiter is replaced by that side's interrupted marker; a lost CAS loops back
            // to reread the data.
            if (current instanceof Waiter || current instanceof BufferedWaiter) {
                Object interrupted = isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV;
                if (!casData(current, index, interrupted)) {
                    continue;
                }
                setState(index, null);
                onSlotCleared(index, !isSender);
                if (isSender) {
                    this.owner.getClass();
                }
                return;
            }
            if (current == ChannelSymbols.INTERRUPTED_SEND || current == ChannelSymbols.INTERRUPTED_RCV) {
                setState(index, null);
                if (isSender) {
                    this.owner.getClass();
                }
                return;
            }
            // Another party is partway through resuming this slot, so the loop spins until that
            // marker changes.
            if (current == ChannelSymbols.RESUMING_BY_EB || current == ChannelSymbols.RESUMING_BY_RCV) {
                continue;
            }
            // Completed, buffered and closed slots need no change; any other data is reported as
            // an illegal state.
            if (current != ChannelSymbols.DONE_RCV && current != ChannelSymbols.BUFFERED && current != ChannelSymbols.CHANNEL_CLOSED) {
                Failures.illegalState(current, "unexpected state: ");
            }
            return;
        }
    }

    public final void onSlotCleared(int index, boolean receiver) {
        if (receiver) {
            owner.getClass();
            // Global slot number, for example segment 2, slot 5 gives 2 * SEGMENT_SIZE + 5.
            owner.onReceiverCancelled(id * ChannelSymbols.SEGMENT_SIZE + index);
        }

        markSlotCleaned();
    }
}
