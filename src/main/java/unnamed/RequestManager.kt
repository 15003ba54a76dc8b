package unnamed

import kotlin.coroutines.Continuation

/**
 * The holiday screens' name for the backend client: ApiClient is the one implementation, and
 * lazyInstance hands out the shared client.
 */
abstract class RequestManager {
    /** A request in compiled form (continuation last), as ApiClient.invoke. */
    abstract fun invoke(endpoint: String, body: Map<String, Any?>, type: Class<*>, continuation: Continuation<Any?>): Any?

    companion object : RequestManagerCompanion() {
        @JvmField
        val lazyInstance: LazyValue = LazyValue { ApiClient.client() }
    }
}

/** Type of RequestManager.Companion as the callers declare it. */
open class RequestManagerCompanion
