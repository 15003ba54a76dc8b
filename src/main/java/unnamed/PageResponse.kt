package unnamed

/** A dated page of collected items (GET_COLLECTION). */
class PageResponse(@field:JsonName("items") val items: List<Entry>? = null) {
    class Entry(@field:JsonName("mark_date") val markDate: String? = null)
}
