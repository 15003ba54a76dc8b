package unnamed

/** DAILY_PHRASES answer as the home widget reads it. */
class DailyPhraseResponse(
    @field:JsonName("day") val day: String? = null,
    @field:JsonName("localized_phrase") val localizedPhrase: String? = null,
    @field:JsonName("chapter") val chapter: Int? = null,
    @field:JsonName("book") val book: String? = null,
    @field:JsonName("bible_book_id") val bibleBookId: Int? = null,
    @field:JsonName("bible") val bible: String? = null,
    @field:JsonName("bible_short_hand") val bibleShortHand: String? = null,
    @field:JsonName("render_class") val renderClass: String? = null,
    @field:JsonName("book_id") val bookId: Int? = null,
    @field:JsonName("distributed_platform") val distributedPlatform: String? = null,
    @field:JsonName("locale") val locale: String? = null,
    @field:JsonName("localized_book") val localizedBook: String? = null,
    @field:JsonName("version") val version: String? = null,
)
