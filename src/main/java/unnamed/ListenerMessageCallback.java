package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 of a ListenerRegistry's handler: every listener gets its flags flushed, stopping
 * early when another message 1 is already queued.
 */
public final class ListenerMessageCallback implements Handler.Callback {
    public final ListenerRegistry registry;

    public ListenerMessageCallback(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final boolean handleMessage(Message message) {
        for (Object entry : registry.listeners) {
            ((ListenerEntry) entry).flush(registry.invoker);
            if (registry.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
