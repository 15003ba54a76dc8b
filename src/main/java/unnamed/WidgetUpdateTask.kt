package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The widget work the splash starts (kind 0, the only kind built): rebuilds the widget's daily
 * snapshot, which also schedules the midnight refresh and starts the background fetch.
 */
class WidgetUpdateTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WidgetRefresher.refresh(context, true)
    }
}
