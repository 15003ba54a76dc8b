/*
 * Defers one delivery to the engine reached through the owner's host, which is looked up only when
 * run; the stored pair supplies an int as its first element and the Item as its second, passed on
 * with the listener, callback and request code.
 */
package unnamed;

import android.util.Pair;

public final class DeliverRunnable implements Runnable {
    public final IdCounter listener;
    public final EngineHolder owner;
    public final Pair request;
    public final DeliveryCallback callback;
    public final int requestCode;

    public DeliverRunnable(EngineHolder owner, Pair pair, IdCounter listener, DeliveryCallback callback, int i) {
        this.owner = owner;
        this.request = pair;
        this.listener = listener;
        this.callback = callback;
        this.requestCode = i;
    }

    @Override
    public final void run() {
        Engine engine = this.owner.host.engine;
        Pair pair = this.request;
        engine.deliver(((Integer) pair.first).intValue(), (Item) pair.second, this.listener, this.callback, this.requestCode);
    }
}
