package unnamed

/**
 * Words that hide a chat scene from the chat list (ChatContentLoader drops every scene whose text
 * contains one, ignoring case). The first commit does not carry the word list itself, so it starts
 * empty and the app fills it where it has one.
 */
object ChatFilters {
    @JvmField
    val blockedWords: MutableList<String> = ArrayList()
}
