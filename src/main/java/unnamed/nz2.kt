package unnamed

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

/** Signals the channel (of this package's Unit, as the caller declares it) whenever one of the observed tables changes. */
class nz2(tableNames: Array<String>, private val signals: Channel<Unit>) : InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        signals.trySend(Unit.INSTANCE)
    }
}
