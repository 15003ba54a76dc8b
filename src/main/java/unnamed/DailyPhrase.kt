package unnamed

/** The day's phrase as the DAILY_PHRASES endpoint gives it (GlanceActionRunner case 9). */
data class DailyPhrase(
    val day: String?,
    val localizedPhrase: String?,
    val chapter: Int?,
    val book: String?,
    val bibleBookId: Int?,
    val bible: String?,
    val bibleShortHand: String?,
    val renderClass: String?,
    val bookId: Int?,
    val distributedPlatform: String?,
    val locale: String?,
    val localizedBook: String?,
    val version: String?,
)

/**
 * Keeps a fetched daily phrase as today's cached home phrase, where the widget snapshot reads its
 * text and reference from; the localized book name is preferred when the answer has one. It has no
 * id, prayer or verse, so the Today screen does not take it for its own (DatePrefs.getCachedPhrase).
 */
object DailyPhraseStore {
    @JvmStatic
    fun save(phrase: DailyPhrase) {
        DatePrefs.save(
            HomeDailyPhrase(
                null, phrase.bookId ?: phrase.bibleBookId, phrase.localizedBook ?: phrase.book, phrase.chapter,
                null, phrase.localizedPhrase, null, null, null, null, null, null, false
            )
        )
    }
}
