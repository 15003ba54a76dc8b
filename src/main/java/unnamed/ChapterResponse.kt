package unnamed

/** GET_BIBLE_CHAPTER answer: the books of a version with their chapters. */
class ChapterResponse(@field:JsonName("chapters") val chapters: List<BibleBookDto>? = null)
