package unnamed

import kotlinx.coroutines.yield

/** Gives up the thread so other coroutines on the same dispatcher run (kotlinx yield). */
object CoroutineYield {
    suspend fun yieldTurn() = yield()
}
