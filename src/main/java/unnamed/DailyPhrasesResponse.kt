package unnamed

/** DAILY_PHRASES answer as the plan sync reads it (same JSON as [DailyPhraseDto]). */
class DailyPhrasesResponse(
    @field:JsonName("id") val id: Int? = null,
    @field:JsonName("book_id") val number: Int? = null,
    @field:JsonName("book") val text: String? = null,
    @field:JsonName("chapter") val position: Int? = null,
    @field:JsonName("verses") val title: String? = null,
    @field:JsonName("scripture") val subtitle: String? = null,
    @field:JsonName("prayer_content") val source: String? = null,
    @field:JsonName("chapter_verses") val items: List<VerseText>? = null,
    @field:JsonName("scripture_collection_id") val current: Int? = null,
    @field:JsonName("chapter_collection_id") val total: Int? = null,
    @field:JsonName("scripture_collection_status") val flagged: Boolean? = null,
    @field:JsonName("chapter_collection_status") val shared: Boolean? = null,
    @field:JsonName("prayer_status") val completed: Boolean = false,
)
