package unnamed

/** GET_COLLECTION page of the listen list (type 3): the chapters the player collected. */
class ListResponse(@field:JsonName("items") val items: List<ListenHistoryItem>? = null)
