package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * A one-shot waiter: awaitResult suspends until complete is called. It is a kotlinx
 * CompletableDeferred made when attach joins it to its parent job (or to none).
 */
class SerialWaiter(active: Boolean) {
    private var deferred: CompletableDeferred<Any?>? = null

    init {
        // kotlinx deferreds always start active; a lazily started waiter is not supported.
        require(active) { "SerialWaiter must start active" }
    }

    fun attach(parent: Job?) {
        check(deferred == null) { "Already attached" }
        deferred = CompletableDeferred(parent)
    }

    fun complete(value: Any?): Boolean = waiter().complete(value)

    suspend fun awaitResult(): Any? = waiter().await()

    private fun waiter(): CompletableDeferred<Any?> = deferred ?: error("Not attached")
}
