package unnamed

/** A flow's receiver of values; the kotlinx FlowCollector, so it can collect kotlinx flows too. */
fun interface FlowCollector<in T> : kotlinx.coroutines.flow.FlowCollector<T>
