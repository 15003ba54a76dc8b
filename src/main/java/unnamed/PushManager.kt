package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Widget work run after the snapshot is written (kind 2, the only kind built, from
 * WidgetRefresher.refresh): both widgets redraw from the new snapshot.
 */
class PushManager(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DailySnapshotWidget(0).delayWidget(context)
        DailySnapshotWidget(1).delayWidget(context)
    }
}
