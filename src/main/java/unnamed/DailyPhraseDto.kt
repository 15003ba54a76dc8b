package unnamed

/** DAILY_PHRASES answer as the home screen reads it. */
class DailyPhraseDto(
    @field:JsonName("id") val id: Int? = null,
    @field:JsonName("book_id") val bookId: Int? = null,
    @field:JsonName("book") val book: String? = null,
    @field:JsonName("chapter") val chapter: Int? = null,
    @field:JsonName("verses") val verses: String? = null,
    @field:JsonName("scripture") val scripture: String? = null,
    @field:JsonName("prayer_content") val prayerContent: String? = null,
    @field:JsonName("chapter_verses") val chapterVerses: List<VerseText>? = null,
    @field:JsonName("scripture_collection_id") val scriptureCollectionId: Int? = null,
    @field:JsonName("chapter_collection_id") val chapterCollectionId: Int? = null,
    @field:JsonName("scripture_collection_status") val scriptureCollectionStatus: Boolean? = null,
    @field:JsonName("chapter_collection_status") val chapterCollectionStatus: Boolean? = null,
    @field:JsonName("prayer_status") val prayerStatus: Boolean = false,
)
