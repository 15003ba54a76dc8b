package unnamed

import android.content.Intent
import com.belnotia.audio.controller.PrayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Un-favourites the prayer step whose star was just cleared (PrayerClickListener, kind 8): cancels
 * the collection entry [collectionId] on the server. On success the step forgets its id and the
 * app is told the prayer state changed; on failure the star comes back.
 */
class FavouriteSyncRunner(
    private val activity: PrayerActivity,
    private val collectionId: Int,
    private val state: CollectionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.client().request(
            ApiAction.CANCEL_COLLECTION, mapOf("collection_id" to collectionId), AccountProfileResponse::class.java
        )
        if (result is ApiSuccess) {
            state.collectionId = null
            activity.sendBroadcast(Intent("prayerStateChanged").setPackage(activity.packageName))
        } else {
            state.starred = true
            activity.updateFavouriteIcon()
        }
    }
}
