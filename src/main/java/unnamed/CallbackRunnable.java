/*
 * Wraps a task so that run calls execute and passes any thrown Exception to the optional error
 * listener, so the exception does not escape run.
 */
package unnamed;

public abstract class CallbackRunnable implements Runnable {
    public final ErrorListener callback;

    public abstract void execute();

    public CallbackRunnable(ErrorListener callback) {
        this.callback = callback;
    }

    public CallbackRunnable() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            // When built with the no-argument constructor, callback is null and the exception is
            // discarded. Throwables that are not Exceptions still propagate.
            if (this.callback != null) {
                this.callback.onError(e);
            }
        }
    }
}
