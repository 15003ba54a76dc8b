/*
 * Executor that hands each command to one of three targets, chosen by kind. Kind 0 posts to the
 * Handler of an ExecutionContext, and 1 enqueues on a ControllerHost's transaction after
 * ensureReady. Any other value posts to a MessageHandler. The no-argument constructor sets kind 2
 * with a MessageHandler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Object target;
    public final int kind;

    /**
     * target must be the type that kind expects, or execute fails with ClassCastException.
     */
    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MainThreadExecutor() {
        this.kind = 2;
        MessageHandler handler = new MessageHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((Handler) ((ExecutionContext) this.target).handler).post(command);
                break;
            case 1:
                Transaction transaction = ((ControllerHost) ((HostRef) this.target).host).transaction;
                ControllerHost.ensureReady(transaction);
                transaction.enqueue(command);
                break;
            default:
                ((MessageHandler) this.target).post(command);
                break;
        }
    }
}
