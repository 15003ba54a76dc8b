package unnamed

/** GET_COLLECTION page of the collected (favourite) entries (type 2). */
class StoryResponse(@field:JsonName("items") val items: List<SectionEntry>? = null)
