package unnamed;

/** A receiver or sender parked in a channel slot. */
public interface Waiter {
    void invokeOnCancellation(SegmentBase segment, int index);
}
