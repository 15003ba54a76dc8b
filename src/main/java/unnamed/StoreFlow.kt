package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The data store's states under the names ChannelSendCollector gives them. */
typealias NoValue = xf
typealias FinalState = tz

/**
 * The collector a flow operator puts in front of collector; kind picks the operator. Kind 1 is the
 * data store's map from state to data: a read state gives its value, the others throw.
 */
fun FlowTransform(collector: FlowCollector<Any?>, kind: Int): FlowCollector<Any?> {
    require(kind == 1) { "Unknown transform kind $kind" }
    return FlowCollector { state ->
        collector.emit(
            when (state) {
                is NoValue -> state.value
                is SharedState -> throw java.io.IOException("Reading the data failed.")
                is FinalState -> throw IllegalStateException("The data store is closed.")
                else -> throw IllegalStateException("The data has not been read yet.")
            }
        )
    }
}

/**
 * dropWhile's collector: skips values while predicate holds and, from the first value it rejects
 * on (holder remembers that), passes every value to downstream.
 */
class CollectorWrapper(
    private val holder: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: i60,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The predicate is one of the app's own suspend lambdas; its bodies used here never
        // suspend, so it runs without a continuation.
        if (!holder.element && predicate.lll(value, null) == true) return
        holder.element = true
        downstream.emit(value)
    }
}
