package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

/**
 * Glance's update, run under the session lock with the session registry: an open session of the
 * widget is asked to redraw through its event channel; otherwise the widget provides its content anew.
 */
class UpdateAction(
    private val context: Context,
    private val glanceId: WidgetInfo,
    private val widget: DailySnapshotWidget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(registry: Any?): Any? {
        val session = (registry as SessionRegistry).sessions[SessionKeys.keyFor(glanceId.appWidgetId)]
        if (session != null && session.isOpen.get()) {
            session.eventChannel.trySend(this)
        } else {
            // The composition reports to the app widget this session draws (WidgetRemoteViews).
            withContext(WidgetRemoteViews.target.asContextElement(context to glanceId.appWidgetId)) {
                widget.refreshDailySnapshot(context, glanceId)
            }
        }
        return Unit
    }
}
