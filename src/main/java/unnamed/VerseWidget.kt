package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.belnotia.audio.model.widget.DailySnapshotWidgetReceiver

/** The app's home-screen widget of a variant (0 check-in, 1 holy calendar): DailySnapshotWidget under the midnight worker's name. */
typealias VerseWidget = DailySnapshotWidget

/**
 * Glance's updateAll: every placed instance of this widget (the app widget ids of its variant's
 * receiver) redraws from the current snapshot. Nothing happens while none is placed.
 */
suspend fun DailySnapshotWidget.delayWidget(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    for (appWidgetId in manager.getAppWidgetIds(ComponentName(context, DailySnapshotWidgetReceiver.forVariant(variant)))) {
        update(context, appWidgetId)
    }
}
