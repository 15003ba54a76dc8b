package unnamed

/**
 * Passes each collected value on to its target (kind 1, the only kind built: the target is itself
 * a collector, as in GlanceActionRunner case 19).
 */
class ForwardingCollector(
    private val target: ForwardTarget,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
    }
}
