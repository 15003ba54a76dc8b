package unnamed

import java.time.format.DateTimeFormatter

/** Clock time as the chat history shows it for today's chats, e.g. "09:05". */
object TimeFormats {
    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
