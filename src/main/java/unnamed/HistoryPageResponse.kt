package unnamed

/** A dated page of read history. */
class HistoryPageResponse(@field:JsonName("items") val items: List<PageResponse.Entry>? = null)
