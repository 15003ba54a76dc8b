package unnamed

/** A Bible book with its chapter numbers (from GET_BIBLE_CHAPTER). */
class BibleBookDto(
    @field:JsonName("book_id") val bookId: Int? = null,
    @field:JsonName("book_name") val bookName: String? = null,
    @field:JsonName("chapter_list") val chapterList: List<Int>? = null,
) {
    fun getId(): Int? = bookId
    fun getName(): String? = bookName
    fun getChapters(): List<Int>? = chapterList
}
