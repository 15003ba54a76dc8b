/*
 * A coroutine dispatcher that posts blocks to a Handler's looper. When invokeImmediately is set
 * and the caller already runs on that looper, no dispatch is requested, so the coroutine resumes
 * in place.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Runs blocks on a Handler's thread; with invokeImmediately it runs in place when already there. */
public final class MainDispatcher extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public MainDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // A dispatch is skipped only when invokeImmediately is true and the current thread's
        // looper is the handler's.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Handler.post returns false when the looper is quitting, so the block would never run;
        // throwing surfaces that.
        if (!handler.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public String toString() {
        // The immediate flavour is told apart by the ".immediate" suffix.
        return invokeImmediately ? handler + ".immediate" : handler.toString();
    }
}
