/*
 * Completion listener that keeps the executor it was given; its onComplete takes no action for a
 * finished DownloadTask.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements CompletionListener {
    public final Executor executor;
    public final Object lock = new Object();

    public CallbackDispatcher(Executor executor, CallbackConfig config) {
        this.executor = executor;
    }

    @Override
    public final void onComplete(DownloadTask task) {
    }
}
