package unnamed

/** Names the session of one app widget, as Glance does. */
object SessionKeys {
    @JvmStatic
    fun keyFor(appWidgetId: Int): String = "appWidget-$appWidgetId"
}
