/*
 * A coroutine exception handler that writes uncaught failures to the log at warning level, then
 * returns and lets the process continue.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Logs a failure of a coroutine instead of crashing the process. */
public final class NonFatalErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final String tag;

    public NonFatalErrorHandler(String tag) {
        // Registering under CoroutineExceptionHandler.Key makes it the handler that coroutines in
        // the context look up, replacing any handler under that key when contexts are combined.
        super(CoroutineExceptionHandler.Key);
        this.tag = tag;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The context's toString goes into the message, so the log names the coroutine's context
        // elements.
        Log.w(tag, "coroutine failed in " + context, exception);
    }
}
