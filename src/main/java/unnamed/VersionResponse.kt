package unnamed

/** GET_BIBLE_VERSION answer: the Bible versions as JSON objects (id, name). */
class VersionResponse(@field:JsonName("list") val list: List<Map<String, Any?>>? = null)
