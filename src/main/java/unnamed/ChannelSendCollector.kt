/*
 * Acts as a suspend function whose role is fixed by variant: variant 0 reacts to a StoreMessage
 * using the dispatcher's current state, and any other variant feeds the dispatcher's state flow
 * into a ValueCollector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ChannelSendCollector(
    private val dispatcher: ResumeDispatcher,
    private val variant: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        // Variant 0 expects a StoreMessage and any other variant expects a ValueCollector; a
        // mismatch throws ClassCastException.
        when (variant) {
            0 -> onChange(arg as StoreMessage)
            else -> collectInto(arg as ValueCollector)
        }
    }

    private suspend fun onChange(change: StoreMessage) {
        if (change is ContentHolder) {
            // A SharedState calls awaitChange only when it is the same instance as the holder's
            // content, the constant instance always calls it, and a FinalState throws.
            when (val state = this.dispatcher.stateFlow.value) {
                is NoValue -> {}
                is SharedState -> if (state === change.content) dispatcher.awaitChange()
                ConstantBase2.INSTANCE -> dispatcher.awaitChange()
                is FinalState -> throw IllegalStateException("Can't read in final state.")
            }
        } else if (change is ListChange) {
            dispatcher.handleOne(change)
        }
    }

    private suspend fun collectInto(collector: ValueCollector) {
        val stateFlow = this.dispatcher.stateFlow
        val state = stateFlow.value
        // Any state other than NoValue is wrapped and posted to the sink before collection starts.
        if (state !is NoValue) {
            dispatcher.sink.post(ContentHolder(state))
        }
        val predicate = ChatHistoryCoroutine2(state, null, 8)
        val transform = FlowTransform(collector, 1)
        val holder = Ref.BooleanRef()
        stateFlow.collect(CollectorWrapper(holder, transform, predicate))
    }
}
