package unnamed

/** A chapter's verses, audio and the user's collection/read marks. */
class BibleChapterDetailDto(
    @field:JsonName("lists") val lists: List<BibleListItemDto>? = null,
    @field:JsonName("audio_url") val audioUrl: String? = null,
    @field:JsonName("audio_collect_id") val audioCollectId: Int? = null,
    @field:JsonName("audio_id") val audioId: Int? = null,
    @field:JsonName("audio_collect_status") val isAudioCollectStatus: Boolean? = null,
    @field:JsonName("reads") val reads: List<Read>? = null,
) {
    /** A verse the user has marked. */
    class Read(@field:JsonName("id") val id: Int? = null)
}
