package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collector shared by several flow operators; [operation] selects the behaviour
class SuspendFunctionChain(
    val first: Any?,
    val operation: Int,
    val second: Any?
) : FlowCollector<Any?> {
    /**
     * For operation 0, first is a predicate and second a Ref. For 1, first is the downstream
     * collector and second an action. Otherwise, first is a handler and second its target.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (operation) {
            0 -> {
                // Stores the first value matching the predicate and aborts the upstream
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw lI1(this)
                }
            }
            1 -> {
                // Runs the action, then passes the value downstream
                val action = second as suspend (Any?) -> Unit
                // The action finishes before the value moves downstream.
                action(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            else -> (first as FlowValueHandler).handle(second as HandlerTarget, value as FlowValue)
        }
    }
}
