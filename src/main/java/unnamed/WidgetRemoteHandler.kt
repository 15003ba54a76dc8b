package unnamed

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** An app widget receiver (Glance's GlanceAppWidgetReceiver); imageLoaderHelper() is its widget. */
abstract class WidgetRemoteHandler : GlanceAppWidgetReceiver() {
    fun imageLoaderHelper(): GlanceAppWidget = glanceAppWidget
}
