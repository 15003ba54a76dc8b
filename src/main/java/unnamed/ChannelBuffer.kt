package unnamed

import kotlinx.coroutines.channels.Channel

/** A buffered channel of the given capacity (kotlinx BufferedChannel). */
open class ChannelBuffer(capacity: Int) : Channel<Any?> by Channel(capacity) {
    /**
     * A receiver in slot [globalIndex] was cancelled (SlotSegment). kotlinx's BufferedChannel
     * waits here for a running buffer expansion; this channel's cells live in the delegate, which
     * does that wait itself, so no counter of its own is left to wait on.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onReceiverCancelled(globalIndex: Long) {}
}
