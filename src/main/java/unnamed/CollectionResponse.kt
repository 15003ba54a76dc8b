package unnamed

/** SET_COLLECTION answer: the id of the stored collection. */
class CollectionResponse(@field:JsonName("collection") val collection: Int? = null)
