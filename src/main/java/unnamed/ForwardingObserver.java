/*
 * Passes each event to whatever EventSink the shared reference holds at that moment; when none is
 * set, it calls Assertions.illegalState instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver extends EventSink {
    public final AtomicReference delegate;

    public ForwardingObserver(final AtomicReference delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(final Object o) {
        // The reference is read on every event, so a sink set later is picked up.
        EventSink target = (EventSink) this.delegate.get();
        if (target != null) {
            target.onEvent(o);
            return;
        }
        Assertions.illegalState("Operation cannot be started before fragment is in created state");
    }
}
