/*
 * Holds a CancellableWaiter2 and prints it as WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterWrapper {
    public final CancellableWaiter2 waiter;

    public WaiterWrapper(CancellableWaiter2 cancellableWaiter2) {
        this.waiter = cancellableWaiter2;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
