package unnamed;

import java.util.concurrent.Future;

/** Handle of an enqueued image load; disposing it cancels the load and its result. */
public final class RequestState {
    public final ImageRequestBuilder.Request request;
    volatile Future<?> job;
    private volatile boolean disposed;

    RequestState(ImageRequestBuilder.Request request) {
        this.request = request;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
        Future<?> running = job;
        if (running != null) {
            running.cancel(true);
        }
    }
}
