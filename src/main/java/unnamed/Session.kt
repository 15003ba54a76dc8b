package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One running widget session (Glance's Session): events reach it through eventChannel while
 * isOpen; closing it closes the channel and cancels parentJob.
 */
open class Session(val key: String) {
    val eventChannel: Channel<Any> = Channel(Channel.UNLIMITED)
    val isOpen = AtomicBoolean(true)
    val parentJob: Job = Job()
}
