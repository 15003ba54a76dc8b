package unnamed

/** A dated page of read history (GET_COLLECTION type 1). */
class PageResponse(@field:JsonName("items") val items: List<GroupEntry>? = null)
