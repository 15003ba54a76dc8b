package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The coroutine Java launches as (owner, first, second, completion, kind); each kind runs one body
 * of CollectionCancelCoroutine.kt: 0 cancels a reader collection (fragment, collectionId, callback),
 * 1 redraws an app widget (receiver, context, widgetId), 2 sends the day's prayer state (day, level).
 */
class CollectionCancelCoroutine(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> cancelCollectionAndNotify(owner as BiblePlayerFragment, first as Int, second as (Boolean) -> Unit)
            1 -> updateWidgetRemote(owner as WidgetRemoteHandler, first as Context, second as Int)
            else -> setTodayState(first as String, second as Int)
        }
    }
}
