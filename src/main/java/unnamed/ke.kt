package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The query loop of an observed Room query: while registered with the database's invalidation
 * tracker, runs the query once per change signal and sends each result on, in order.
 */
class ke(
    private val db: RoomDatabase,
    private val observer: nz2,
    private val signals: Channel<Unit>,
    private val callable: jn2,
    private val results: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in signals) {
                results.send(callable.call())
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
