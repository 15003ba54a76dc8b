package unnamed

import androidx.glance.appwidget.GlanceAppWidget

/** An app widget receiver; imageLoaderHelper() is its widget. */
abstract class WidgetRemoteHandler : x70() {
    fun imageLoaderHelper(): GlanceAppWidget = l()
}
