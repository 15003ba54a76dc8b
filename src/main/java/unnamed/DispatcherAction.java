package unnamed;

import android.content.Intent;

/**
 * Runs on the main thread to queue a command on a {@link SystemAlarmDispatcher}: kind 4 (the only
 * kind built) adds argument, an Intent, under startId.
 */
public final class DispatcherAction implements Runnable {
    public final int startId;
    public final int kind;
    public final SystemAlarmDispatcher dispatcher;
    public final Object argument;

    public DispatcherAction(int startId, int kind, SystemAlarmDispatcher dispatcher, Object argument) {
        this.startId = startId;
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("DispatcherAction kind " + kind + " has no caller");
        }
        dispatcher.add((Intent) argument, startId);
    }
}
