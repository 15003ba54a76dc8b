package unnamed

/** Fetches one chapter's verses, timings and audio through the app's [ApiClient]. */
class BibleChapterRepository(@JvmField val api: ApiClient) {

    suspend fun getChapterDetail(versionId: String, bookId: Int, chapter: Int): OperationResult<BibleChapterDetailDto> =
        api.request(
            ApiAction.GET_BIBLE_CHAPTER_DETAIL,
            mapOf("version_id" to versionId, "book_id" to bookId, "chapter" to chapter),
            BibleChapterDetailDto::class.java
        )
}
