package unnamed

/** Collector of a transform operator (kind 1): each upstream value goes through transform into downstream. */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
    private val transform: FlowTransform
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> transform.transform(downstream, value)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
