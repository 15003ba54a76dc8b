package unnamed

/** GET_COLLECTION page of collected verses (type 3). */
class ListResponse(@field:JsonName("items") val items: List<Map<String, Any?>>? = null)
