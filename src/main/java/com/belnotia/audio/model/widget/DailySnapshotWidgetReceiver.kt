package com.belnotia.audio.model.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.DailySnapshotWidget

/**
 * The home screen's provider of one of the app's two widgets (Glance's GlanceAppWidgetReceiver for
 * DailySnapshotWidget): the check-in widget (variant 0) or the holy-calendar widget (variant 1).
 * An update redraws each placed instance from the daily snapshot; a deletion closes its session.
 */
abstract class DailySnapshotWidgetReceiver(private val variant: Int) : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        runAsync { appWidgetIds.forEach { DailySnapshotWidget(variant).update(context, it) } }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) =
        runAsync { appWidgetIds.forEach { DailySnapshotWidget(variant).onDelete(context, it) } }

    /** Runs block off the main thread, keeping the broadcast alive until it ends (goAsync). */
    private fun runAsync(block: suspend () -> Unit) {
        val pending = goAsync()
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /** The receiver class that provides the widget of variant. */
        @JvmStatic
        fun forVariant(variant: Int): Class<out DailySnapshotWidgetReceiver> =
            if (variant == 0) CheckInWidgetReceiver::class.java else HolyCalendarWidgetReceiver::class.java
    }
}

class CheckInWidgetReceiver : DailySnapshotWidgetReceiver(0)

class HolyCalendarWidgetReceiver : DailySnapshotWidgetReceiver(1)
