/*
 * Builds a channel-backed flow: each collection runs block in a producer scope, and fusing
 * operators make copies with new channel settings.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

/** channelFlow's builder (kotlinx ChannelFlowBuilder): each collection runs block in a producer scope. */
open class FlowBase<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {
    /**
     * Makes a copy with the same block but the fused context, capacity and overflow policy.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> =
        FlowBase(block, context, capacity, onBufferOverflow)

    /**
     * Runs block once per collection; it sends into the scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    /**
     * Shows the block, then the base channel settings.
     */
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
