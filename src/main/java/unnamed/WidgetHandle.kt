package unnamed

/** A widget a session is bound to, by app widget id. */
data class WidgetHandle(val id: Int)
