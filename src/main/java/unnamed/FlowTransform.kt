package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The block of a transform operator: emits into the collector whatever it makes of one value. */
fun interface FlowTransform {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
