package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

/** Redraws one placed app widget of a Glance widget, named by its app widget id. */
object ImageLoaderHelper {
    @JvmStatic
    suspend fun update(widget: GlanceAppWidget, context: Context, widgetId: Int) {
        widget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(widgetId))
    }
}
