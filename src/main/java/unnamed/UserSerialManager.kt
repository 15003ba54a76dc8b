/*
 * Keeps a user serial id under user_serial_id in Providers.defaultFactory, fetched from the API.
 * ensureUserSerialId returns at once when the key exists. Otherwise it creates or reuses one
 * SerialWaiter under the object lock and suspends on it. resolveUserSerialId fetches and stores
 * the id, then completes and clears that waiter under the same lock.
 */
package unnamed

import java.util.Collections

object UserSerialManager {

    @JvmField val scope = ColorStandards.create(ViewHelper.createErrorHandler() + DispatcherHolder.IO)
    var cachedJob: SerialWaiter? = null

    suspend fun ensureUserSerialId() {
        // Fast path: already have a user serial
        if (Providers.defaultFactory.contains("user_serial_id")) return

        val job: SerialWaiter
        synchronized(this) {
            // The key is checked again inside the lock because another caller may have stored it
            // after the first check.
            if (Providers.defaultFactory.contains("user_serial_id")) return
            job = cachedJob ?: SerialWaiter(true).also {
                it.attach(null)
                cachedJob = it
            }
        }

        job.awaitResult()
    }

    suspend fun resolveUserSerialId(): Any? {
        // A null or blank account uuid counts as absent. It is then left out of the request and
        // logged as has_uuid false.
        val uuid = Providers.defaultFactory.getString("account_uuid", null)
            .let { if (it.isNullOrBlank()) null else it }
        val result = fetchUserSerialId(uuid)
        if (result is ApiSuccess<*>) {
            val serialId =
                when (val value = (result.value as UserSerialResponse).serialId()) {
                    // A success without a serial id stores nothing and leaves any waiter pending,
                    // as a failed fetch does.
                    null -> {
                        DebugLogger.log(
                            "user_serial",
                            "null_boundary",
                            Collections.singletonMap("has_uuid", uuid != null)
                        )
                        return NullBoundary
                    }

                    else -> value
                }

            Providers.defaultFactory.putInt(serialId, "user_serial_id")

            synchronized(this) {
                cachedJob?.complete(Unit)
                cachedJob = null
            }
            return SuccessState
        } else {
            DebugLogger.log(
                "user_serial",
                "fetch_fail",
                Collections.singletonMap("has_uuid", uuid != null)
            )
            return FailState
        }
    }

    suspend fun fetchUserSerialId(uuid: String?): ApiResult {
        val params = mutableMapOf<String, String>()
        uuid?.let { params["uuid"] = it }
        return ApiFactory.client().request(
            ApiEndpoint.USER_SERIAL_ID,
            params,
            UserSerialResponse::class.java
        )
    }
}
