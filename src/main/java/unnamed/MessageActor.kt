package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Handles messages one at a time in its scope (kotlinx's SimpleActor): offer queues a message, and
 * the first message of a batch starts the consumer (GlanceActionRunner case 18), which keeps
 * receiving until the pending count drops back to zero.
 */
abstract class MessageActor(@JvmField val scope: CoroutineScope) {
    @JvmField val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField val remainingMessages = AtomicInteger(0)

    abstract suspend fun consumeMessage(message: Any?)

    fun offer(message: Any?) {
        check(messageQueue.trySend(message).isSuccess) { "Channel was closed" }
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch { GlanceActionRunner(this@MessageActor, 18).invoke(null) }
        }
    }
}
