package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * One of the app's two home-screen widgets, by variant (0 and 1, as DailySnapshotWidget draws
 * them). The widgets are drawn by the app's widget providers; their order in the package's
 * provider list (by class name) gives the variant.
 */
class VerseWidget(val variant: Int)

/**
 * Asks every placed instance of this widget to redraw from the current snapshot: its provider gets
 * ACTION_APPWIDGET_UPDATE with the ids of its instances. Nothing happens while the app declares no
 * provider for the variant or none is placed.
 */
fun VerseWidget.delayWidget(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    val provider = manager.installedProviders
        .map { it.provider }
        .filter { it.packageName == context.packageName }
        .sortedBy { it.className }
        .getOrNull(variant) ?: return
    val ids = manager.getAppWidgetIds(provider)
    if (ids.isEmpty()) return
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}
