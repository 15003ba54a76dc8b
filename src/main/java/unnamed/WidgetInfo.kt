package unnamed

/** The Glance id of one app widget (Glance's AppWidgetId). */
data class WidgetInfo(val appWidgetId: Int)
