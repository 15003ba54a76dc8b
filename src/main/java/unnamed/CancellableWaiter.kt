package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A suspended waiter (a kotlinx cancellable continuation): [complete] resumes it with a value,
 * [cancel] cancels it.
 */
class CancellableWaiter(private val continuation: CancellableContinuation<Any?>) {
    fun complete(value: Any?) = continuation.resume(value)

    fun cancel(cause: Throwable?): Boolean = continuation.cancel(cause)
}
