package unnamed;

import android.os.Handler;

/**
 * A message to a player component (media3 PlayerMessage): type and payload are set, then send()
 * delivers it once to the target on the handler's thread.
 */
public final class ComponentBuilder {
    public final Target target;
    public final Handler handler;
    public int type;
    public Object payload;
    public boolean sent;

    public ComponentBuilder(Target target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    public final ComponentBuilder send() {
        if (sent) {
            throw new IllegalStateException();
        }
        sent = true;
        final int messageType = type;
        final Object messagePayload = payload;
        handler.post(() -> target.handleMessage(messageType, messagePayload));
        return this;
    }

    /** Receives component messages. */
    public interface Target {
        void handleMessage(int type, Object payload);
    }
}
