package unnamed

/** A collector that drops every value: collecting into it only runs the flow. */
object EmptySignal : FlowCollector<Any?> { // unnamed.FlowCollector, itself a kotlinx one
    override suspend fun emit(value: Any?) = Unit
}
