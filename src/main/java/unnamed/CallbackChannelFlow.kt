/*
 * Wraps a producer block in a channel-backed flow and, after the base collection returns, requires
 * that the collector's channel is closed for sending, raising an IllegalStateException otherwise.
 * create keeps the same block and builds a new flow with the given context, capacity and overflow
 * policy, so copies made through create keep the check.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

class CallbackChannelFlow<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : FlowBase<T>(block, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowBase<T> =
        CallbackChannelFlow(block, context, capacity, onBufferOverflow)

    /**
     * The check runs only after super.collectTo has returned.
     */
    override suspend fun collectTo(collector: ProducerScope<T>) {
        super.collectTo(collector)
        // Fails when the producer block returned without closing the channel
        if (!collector.isClosedForSend) error(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block."
                + "\nOtherwise, a callback/listener may leak in case of external cancellation."
                + "\nSee callbackFlow API documentation for the details."
        )
    }
}
