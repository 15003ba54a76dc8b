/*
 * When run, asks the HandlerState's engine for a request built from the head of the bundle's
 * queue, or from null when that queue is empty. It then submits the request with code 1006 and a
 * Task carrying what, delay and time.
 */
package unnamed;

public final class DelayedRun
        implements Runnable {
    public final HandlerState state;
    public final int what;
    public final long delay;

    public DelayedRun(HandlerState state, int what, long delay, long time) {
        this.state = state;
        this.what = what;
        this.delay = delay;
        this.time = time;
    }

    public final long time;

    @Override
    public final void run() {
        Engine engine = this.state.host;
        ViewHolderBundle bundle = engine.bundle;
        Request request = engine.createRequest(((Queue2) bundle.second).isEmpty() ? null : (Item) QueueUtils.element((Queue2) bundle.second));
        engine.submit(request, 1006, new Task(request, this.what, this.delay, this.time));
    }
}
