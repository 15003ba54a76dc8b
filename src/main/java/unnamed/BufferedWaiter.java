package unnamed;

/** A waiter parked in a slot that lies in the buffered part of the channel. */
public final class BufferedWaiter {
    public final Waiter waiter;

    public BufferedWaiter(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
