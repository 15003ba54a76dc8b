package unnamed

/** The open sessions by key (Glance's SessionManager scope); used under the runner's lock. */
class SessionRegistry {
    val sessions: MutableMap<String, Session> = LinkedHashMap()
}
