package unnamed

/** One verse of a chapter with its audio timing. */
class BibleListItemDto(
    @field:JsonName("verse_number") val verseNumber: Int? = null,
    @field:JsonName("text") val text: String? = null,
    @field:JsonName("timing") val timing: BibleTimestampDto? = null,
)
