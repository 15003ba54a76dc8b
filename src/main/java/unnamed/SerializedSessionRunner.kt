package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs blocks on the session registry one at a time (Glance's SessionManager.runWithLock): a
 * block gets the registry as its argument and holds the lock until it returns.
 */
open class SerializedSessionRunner {
    private val mutex = Mutex()
    val registry = SessionRegistry()

    suspend fun runSerialized(block: suspend (Any?) -> Any?): Any? =
        mutex.withLock { block(registry) }
}
