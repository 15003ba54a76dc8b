package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value: collecting into it only runs the flow. */
object EmptySignal : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
