package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a collected flow to [handler] (mode 0, the only one callers use). */
class StateCollector(@JvmField val handler: Function1<Any?, Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.invoke(value)
    }
}
