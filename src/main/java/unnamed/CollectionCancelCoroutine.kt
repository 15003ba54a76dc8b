/*
 * Suspend helpers that send account requests through request managers. cancelCollectionAndNotify
 * asks the server to cancel a collection and reports the outcome to its callback as a boolean. It
 * then runs every callback registered in ReaderState.visibleItems. updateWidgetRemote refreshes
 * one widget through ImageLoaderHelper, and setTodayState posts a day and level pair.
 */
package unnamed

import android.content.Context

internal suspend fun cancelCollectionAndNotify(
    fragment: BiblePlayerFragment,
    collectionId: Int,
    callback: (Boolean) -> Unit
) {
    // The user serial id is ensured before the request is built, so the call carries it.
    UserSerialManager.ensureUserSerialId()
    (fragment.chapterLoader.value as BibleChapterRepository).api.let { api ->
        api.request(
            ApiAction.CANCEL_COLLECTION,
            mapOf("collection_id" to collectionId),
            AccountProfileResponse::class.java
        ).also { result ->
            if (result is ApiSuccess) {
                callback(true)
            } else {
                callback(false)
            }
            val currentBookId = ReaderState.bookId
            // Iterates over a copy, so a callback that changes visibleItems cannot disturb the
            // loop; these run after either outcome.
            ReaderState.visibleItems.toList().forEach { cb ->
                (cb as Function0<*>)()
            }
        }
    }
}

internal suspend fun updateWidgetRemote(handler: WidgetRemoteHandler, context: Context, widgetId: Int) {
    val widget = handler.imageLoaderHelper()
    ImageLoaderHelper.update(widget, context, widgetId)
}

internal suspend fun setTodayState(day: String, level: Int) {
    defaultRequestManager().request(ApiAction.SET_TODAY_STATE, mapOf("day" to day, "level" to level), AccountProfileResponse::class.java)
}
