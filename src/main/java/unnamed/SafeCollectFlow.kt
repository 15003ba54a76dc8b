/*
 * Both modes share one Ref across emits, so consecutive values for one collection must go through
 * the same instance and the same Ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 forwards a value only when it differs from the previous one;
// mode 1 records a failure of the downstream collector before rethrowing it.
class SafeCollectFlow : FlowCollector<Any?> {
    val mode: Int
    val downstream: FlowCollector<Any?>
    val state: Ref.ObjectRef<Any?>

    constructor(@Suppress("UNUSED_PARAMETER") source: mn, state: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        mode = 0
        this.state = state
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, state: Ref.ObjectRef<Any?>) {
        mode = 1
        this.downstream = downstream
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val previous = state.element
                // Values are compared with equals, so emitting 1, 1, 2 forwards 1 then 2. While
                // the state holds z61.l, any value passes.
                if (previous === z61.l || previous != value) {
                    state.element = value
                    downstream.emit(value)
                }
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is stored before it is rethrown, so whoever holds the Ref can
                    // tell that the downstream collector threw.
                    state.element = e
                    throw e
                }
            }
        }
    }
}
