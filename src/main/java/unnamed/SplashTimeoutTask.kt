/*
 * Waits timeoutMs in the calling coroutine, then finishes the activity unless it is already
 * finishing.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Closes the warm-start splash once its time is up. */
class SplashTimeoutTask(
    private val timeoutMs: Long,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMs)
        // If the scope is cancelled during delay, this line is never reached.
        if (!activity.isFinishing) activity.finish()
    }
}
