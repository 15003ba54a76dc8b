package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the collection entry [collectionId] (the reader's chapter favourite) and tells
 * [onResult] whether the server removed it.
 */
open class ChapterRestoreTask(
    @JvmField val fragment: androidx.fragment.app.Fragment,
    @JvmField val collectionId: Int,
    private val onResult: IntCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.client().request(
            ApiAction.CANCEL_COLLECTION, mapOf("collection_id" to collectionId), AccountProfileResponse::class.java
        )
        onResult.invoke(result is ApiSuccess)
    }
}

/** The same cancel for a favourite verse's bookmark id. */
class RemoveBookmarkTask(
    fragment: androidx.fragment.app.Fragment,
    bookmarkId: Int,
    onResult: BookmarkResultCallback,
    completion: Continuation<Any?>?,
) : ChapterRestoreTask(fragment, bookmarkId, onResult, completion)
