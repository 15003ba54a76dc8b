package unnamed

import com.belnotia.audio.controller.ChatAIActivity

/**
 * UI work of a streamed chat answer, by kind. Kind 4 (ResultHandler mode 1): a new piece of the
 * answer goes to the chat screen's typewriter, which writes it into the AI reply.
 */
class StreamUpdate(@JvmField val host: ChatAIActivity, @JvmField val kind: Int, @JvmField val piece: String) : Runnable {
    override fun run() {
        check(kind == 4) { "StreamUpdate kind $kind has no caller yet" }
        host.messageChannel.trySend(piece)
    }
}
