package unnamed

/** GET_COLLECTION page of collected stories (type 2). */
class StoryResponse(@field:JsonName("items") val items: List<Map<String, Any?>>? = null)
