/*
 * Runnable whose action depends on the constructor used: the no-argument form runs after playback
 * completes, fires the end callback if one is set, and tells listeners playback stopped.
 */
package unnamed;

public final class CompletionTask implements Runnable {
    public final int kind;

    public CompletionTask() {
        this.kind = 0;
    }

    public CompletionTask(TaskOwner owner) {
        this.kind = 1;
    }

    private final void cleanup() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 1 falls to the default branch and does nothing.
                PlaybackEndCallback callback = PlaybackController.callback;
                if (callback != null) {
                    callback.onFinished();
                }
                PlaybackController.notifyListeners(false);
                return;
            default:
                return;
        }
    }
}
