package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** distinctUntilChanged: passes on a value only when it differs from the one before it. */
class mn(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = z61.l
        upstream.collect(SafeCollectFlow(this, previous, collector))
    }
}
