package unnamed

import kotlinx.coroutines.channels.Channel

/** A buffered channel of the given capacity (kotlinx BufferedChannel). */
open class ChannelBuffer(capacity: Int) : Channel<Any?> by Channel(capacity)
