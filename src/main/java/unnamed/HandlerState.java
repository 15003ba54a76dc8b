/*
 * Pairs an Android Handler with the Engine that DelayedRun submits to, plus a cancelled flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerState {
    public final Handler handler;
    public final Engine host;
    public boolean cancelled;

    public HandlerState(Handler handler, Engine host) {
        this.handler = handler;
        this.host = host;
    }
}
