package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/** A cold stream of values delivered to a [FlowCollector] by [collect]. */
interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}

/**
 * Collects this flow into [collector] and returns the failure of the upstream (null when it
 * completes normally). Failures thrown by the collector itself, and cancellation of the calling
 * coroutine, are rethrown, as kotlinx's catch operator does.
 */
suspend fun <T> Flow<T>.catchImpl(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect(FlowCollector { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        })
    } catch (e: Throwable) {
        val downstream = fromDownstream
        if (downstream != null && (e === downstream || e is CancellationException)) throw downstream
        if (e is CancellationException && coroutineContext[Job]?.isCancelled == true) throw e
        return e
    }
    return null
}
