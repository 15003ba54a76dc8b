/*
 * Runs an app widget that shows a daily snapshot read from JSON files, with variant choosing
 * between two layouts and two sets of default fields. update and onDelete wrap the app widget id
 * in a WidgetInfo and pass an action to stateDefinition.runSerialized, and onDelete then removes
 * the cached entry for that id. refreshDailySnapshot loads the snapshot, fills empty fields from
 * MessageDefaults only when isCatch is true, applies today's date, and runs a content section that
 * reads the result through a shared RefParams.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException

class DailySnapshotWidget(@Suppress("UNUSED_PARAMETER") marker: Byte) {
    val stateDefinition: SerializedSessionRunner = DefaultStateDefinition
    val errorReporter: WidgetConfig? = WidgetConfig.DEFAULT
    var variant: Int = 0
    var sizes: ResponsiveSizeMode? = null

    /**
     * Three responsive sizes are given as packed width and height pairs: 110 by 110, 250 by 110
     * and 250 by 250.
     */
    constructor(variant: Int) : this(0.toByte()) {
        this.variant = variant
        sizes = ResponsiveSizeMode(
            setOf(
                OptionsBundle(SizePacker.pack(110.0f, 110.0f)),
                OptionsBundle(SizePacker.pack(250.0f, 110.0f)),
                OptionsBundle(SizePacker.pack(250.0f, 250.0f))
            )
        )
    }

    fun sizeMode(): ResponsiveSizeMode? = sizes

    suspend fun update(context: Context, appWidgetId: Int) {
        // Tracing happens only on API 29 or later and only while the flag is set.
        if (Build.VERSION.SDK_INT >= 29 && TraceFlags.enabled.get()) {
            Tracer.log("GlanceAppWidget::update", 0)
        }
        val glanceId = WidgetInfo(appWidgetId)
        this.stateDefinition.runSerialized(UpdateAction(context, glanceId, this, null))
    }

    suspend fun onDelete(context: Context, appWidgetId: Int) {
        val glanceId = WidgetInfo(appWidgetId)
        stateDefinition.runSerialized(GlanceActionRunner(glanceId, null, 7))
        // The try body is empty, so only the finally block does work: it removes the cache entry
        // for this widget id whenever errorReporter is non-null.
        try {
            // The deletion callback has no work of its own here.
        } catch (e: CancellationException) {
            // A cancelled callback is ignored.
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
        } finally {
            val reporter = errorReporter
            if (reporter != null) {
                SuspendCache.remove(context, reporter, SessionKeys.keyFor(appWidgetId))
            }
        }
    }

    suspend fun refreshDailySnapshot(context: Context, glanceId: WidgetInfo?) {
        // isCatch is true only when a non-null glanceId has appWidgetId 0. A null id throws inside
        // the try and, like any other failure there, gives false.
        val isCatch = try {
            androidx.glance.appwidget.GlanceAppWidgetManager(context)
            val checkedId = glanceId
                ?: throw IllegalArgumentException("This method only accepts App Widget Glance Id")
            checkedId.appWidgetId == 0
        } catch (e: Throwable) {
            false
        }
        val snapshotStore = TypedDelegate(context)
        val directory = snapshotStore.primary as File
        // The main file is tried before the .bak copy, and the first non-null load wins. If both
        // fail, an empty WidgetDailySnapshot is used.
        val candidates = listOf(
            File(directory, "widget_daily_snapshot.json"),
            File(directory, "widget_daily_snapshot.json.bak")
        )
        var snap = candidates.firstNotNullOfOrNull { snapshotStore.loadFromFile(it) }
            ?: WidgetDailySnapshot()
        // SnapshotContent reads the snapshot through snapRef, so the dated value assigned last is
        // what the content sees.
        val snapRef = RefParams()
        snapRef.value = snap
        if (isCatch) {
            val defaults = MessageDefaults.defaults()
            when (variant) {
                0 -> {
                    // Variant 0 replaces a blank phrase or secondary text, a background outside
                    // PRAYER_BACKGROUNDS, empty indicators and null titles with defaults.
                    val s = snap.phraseText
                    snap = snap.copy(
                        phraseText = if (s.isBlank()) defaults.phraseText else s,
                        secondaryText = snap.secondaryText.takeIf { !it.isBlank() } ?: defaults.secondaryText,
                        background = snap.background
                            ?.takeIf { it in WidgetConstants.PRAYER_BACKGROUNDS }
                            ?: defaults.background,
                        indicators = snap.indicators.takeIf { it.isNotEmpty() } ?: defaults.indicators,
                        checkInTitle = snap.checkInTitle ?: defaults.checkInTitle,
                        prayerTitle = snap.prayerTitle ?: defaults.prayerTitle
                    )
                }
                else -> {
                    // Other variants fill only empty feasts and a null calendar title.
                    snap = snap.copy(
                        feasts = snap.feasts.takeIf { it.isNotEmpty() } ?: defaults.feasts,
                        calendarTitle = snap.calendarTitle ?: defaults.calendarTitle
                    )
                }
            }
            snapRef.value = snap
        }
        snapRef.value = DateFormats.applyDate(snap, LocalDate.now())
        // Each variant builds its section under its own fixed key and passes its variant number to
        // SnapshotContent.
        when (variant) {
            0 -> {
                val content = UStyleSection(1181748239, true)
                content.setBody(SnapshotContent(context, snapRef, 0))
                LifecycleScope.runContent(content)
            }
            else -> {
                val content = UStyleSection(967138451, true)
                content.setBody(SnapshotContent(context, snapRef, 1))
                LifecycleScope.runContent(content)
            }
        }
    }
}
