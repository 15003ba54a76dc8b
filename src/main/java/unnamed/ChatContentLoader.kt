/*
 * Loads either a filtered chat list or today's daily phrase from the API and puts the result into
 * the fragment's adapter. The class is itself a suspend function value, and invoke chooses the
 * branch from kind. Both branches send their request only after RequestGate.awaitReady returns.
 * Each branch changes the fragment only when the result is ApiSuccess, so any other result leaves
 * the current content in place.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation
import java.time.format.DateTimeFormatter

class ChatContentLoader(
    private val fragment: ChatFragment,
    private val kind: Int = 0
) : suspend (Any?) -> Unit {
    /** The shape Java launches: (fragment, completion, kind); kind 0 loads the chat list, 1 the daily phrase. */
    constructor(fragment: ChatFragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: Any?) {
        // Any kind other than 0 takes the daily-phrase branch, not just 1.
        if (kind == 0) loadChatList() else loadDailyPhrase()
    }

    suspend fun loadChatList() {
        RequestGate.awaitReady()
        val result = ApiClient
            .client()
            .request(
                endpoint = ApiEndpoint.BIBLE_CHAT_LIST,
                body = mapOf(),
                type = ChatSceneListDto::class.java
            )
        if (result is ApiSuccess) {
            val dto = result.data
            // Keep only type 2 entries whose text contains none of the blocked words
            val list = dto.lists
                ?.filter { it.type == 2 }
                ?.filter { item ->
                    val content = item.text ?: ""
                    ChatFilters.blockedWords.none {
                        StringUtils.contains(content, it, true)
                    }
                }
                ?: emptyList()
            // A null lists field becomes an empty list, so a successful response always replaces
            // the previous items.
            fragment.adapter.items = list
            fragment.adapter.notifyChanged()
        }
    }

    suspend fun loadDailyPhrase() {
        RequestGate.awaitReady()
        // The day is sent as eight digits (year, month, day), taken from the device's default time
        // zone.
        val day = DateTimeFormatter.ofPattern("yyyyMMdd")
            .format(LocalDate.now())
        val result = ApiClient
            .client()
            .request(
                endpoint = ApiEndpoint.DAILY_PHRASES,
                body = mapOf("day" to day),
                type = DailyPhraseDto::class.java
            )
        if (result is ApiSuccess) {
            val dto = result.data
            val phrase = HomeDailyPhrase(
                dto.id,
                dto.bookId,
                dto.book,
                dto.chapter,
                dto.verses,
                dto.scripture,
                dto.prayerContent,
                dto.chapterVerses,
                dto.scriptureCollectionId,
                dto.chapterCollectionId,
                dto.scriptureCollectionStatus,
                dto.chapterCollectionStatus,
                dto.prayerStatus
            )
            // The listener and the adapter get the same phrase object.
            fragment.listener = phrase
            fragment.adapter.verse = phrase
            // Only position 0 is redrawn, and the other rows keep their current views.
            fragment.adapter.notifyItemChanged(0)
        }
    }
}
