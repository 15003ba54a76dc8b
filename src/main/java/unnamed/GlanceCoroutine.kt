package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched with four values and a kind. Kind 2 (the reader's trackEvent) stores a
 * collection entry (SET_COLLECTION with the event map as its body) and hands the new collection id
 * to the callback, or -1 when the call failed.
 */
class GlanceCoroutine(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val body = first as Map<String, Any?>
                val result = ApiClient.client().request(ApiEndpoint.SET_COLLECTION, body, CollectionResponse::class.java)
                val id = (result as? ApiSuccess<CollectionResponse>)?.data?.collection ?: -1
                (second as IntCallback).invoke(id)
            }
            else -> throw IllegalStateException("GlanceCoroutine kind $kind")
        }
    }
}
