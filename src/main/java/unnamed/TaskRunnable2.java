/*
 * Runnable that computes a task's result and hands it to a completer, unless the shared cancel
 * flag is already set. A result goes to set, and any Throwable goes to setException. When the flag
 * is set, neither method is called and the completer is left untouched. Every type value runs
 * these same steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final AtomicBoolean cancelled;
    public final TaskCompleter callback;
    public final Listener task;

    public TaskRunnable2(AtomicBoolean atomicBoolean, TaskCompleter taskCompleter, Listener listener, int i) {
        this.type = i;
        this.cancelled = atomicBoolean;
        this.callback = taskCompleter;
        this.task = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The flag is read only once, before compute. Setting it while compute runs does
                // not stop the result from being delivered.
                if (!this.cancelled.get()) {
                    try {
                        // The try covers set as well as compute, so a Throwable from set is also
                        // passed on to setException.
                        this.callback.set(this.task.compute());
                        return;
                    } catch (Throwable th) {
                        this.callback.setException(th);
                        return;
                    }
                }
                return;
            default:
                if (!this.cancelled.get()) {
                    try {
                        this.callback.set(this.task.compute());
                        return;
                    } catch (Throwable th2) {
                        this.callback.setException(th2);
                        return;
                    }
                }
                return;
        }
    }
}
