/*
 * jobRef keeps the latest job between emits. Because each emit cancels and waits for the previous
 * job before launching, the blocks started by one collector do not overlap.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Cancels the block started for the previous value and starts a new one for each value.
class ScopedFlowCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val transform: n0,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val previousJob = jobRef.element
        if (previousJob != null) {
            previousJob.cancel(k3("Child of the scoped flow was cancelled"))
            // join waits until the cancelled block has fully finished, so its downstream emissions
            // cannot interleave with the new block's.
            previousJob.join()
        }

        // UNDISPATCHED runs the new block on the current thread until it first suspends, before
        // emit returns.
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = k0(transform, downstream, value, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
