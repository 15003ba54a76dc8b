/*
 * Wraps a plain Executor as a coroutine dispatcher, so coroutines run on that executor's threads.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Coroutine dispatchers over the Firebase executors. */
public final class ExecutorDispatchers {
    public static CoroutineDispatcher from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
