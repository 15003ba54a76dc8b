/*
 * Stores the latest network type and pushes each real change to the registered listeners.
 * Repeating the current type notifies no one.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the current network type (media3 NetworkTypeObserver) and tells listeners of changes. */
public final class NetworkTypeReceiver {
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop runs, and each
     * loop sees a snapshot.
     */
    public final CopyOnWriteArrayList<java.util.function.IntConsumer> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0, so updateNetworkType(0) on a fresh receiver notifies no one.
     */
    public int networkType;

    public final void updateNetworkType(int type) {
        // The check and the store happen together under the lock, so two threads that pass the
        // same new type notify only once.
        synchronized (this) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        // Listeners run outside the lock, so one of them can call back into this receiver without
        // deadlocking.
        for (java.util.function.IntConsumer listener : listeners) {
            listener.accept(type);
        }
    }
}
