package unnamed;

import android.os.Handler;

/**
 * One listener of a player's bandwidth events with the handler it is called on (media3's
 * EventDispatcher.HandlerAndListener); released stops pending calls from reaching it.
 */
public final class HandlerListener {
    public final Handler handler;
    public final Object listener;
    public boolean released;

    public HandlerListener(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
