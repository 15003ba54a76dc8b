/*
 * Runs one of two account requests, chosen by kind at construction. Each method first checks its
 * kind and throws IllegalStateException when called on an instance of the other kind. fetchSerial
 * stores a found serial id in AccountPrefs and fetchSubscription reads it back, so a subscription
 * fetch finds nothing until a serial id is stored under account_user_serial_id.
 */
package unnamed

/** Fetches the serial id (kind 0) or the subscription (kind 1) of the account. */
class AccountFetcher(private val client: ApiClient, private val kind: Int) {

    suspend fun fetchSerial(uuid: String?): Any {
        check(kind == 0) { "AccountFetcher kind $kind fetches no serial" }
        // A null or blank uuid sends an empty body; otherwise the uuid is sent trimmed.
        val body = if (uuid.isNullOrBlank()) emptyMap() else mapOf("uuid" to uuid.trim())
        return when (val response = client.request(ApiEndpoint.ACCOUNT_GET_USER_SERIAL_ID, body, UserSerialIdDto::class.java)) {
            is ApiSuccess -> {
                val serialId = (response.data as UserSerialIdDto).userSerialId
                if (serialId == null) {
                    SerialMissing
                } else {
                    AccountPrefs.store.putInt(serialId, "account_user_serial_id")
                    SerialFound(serialId)
                }
            }
            is ApiError -> SerialError
            else -> SerialUnreachable
        }
    }

    /** The subscription of the stored account; null when no account is stored or the call fails. */
    suspend fun fetchSubscription(): Any? {
        check(kind == 1) { "AccountFetcher kind $kind fetches no subscription" }
        val serialId = AccountPrefs.store.getInt("account_user_serial_id", 0)
        // A stored 0, or no stored value, counts as no account, and no request is sent.
        if (serialId == 0) return null
        val response = client.request(
            ApiEndpoint.ACCOUNT_GET_ACCOUNT_AND_SUBSCRIPTION_INFO,
            mapOf("user_serial_id" to serialId),
            AccountInfo::class.java
        )
        val info = (response as? ApiSuccess<*>)?.data as? AccountInfo
        return info?.subscription?.let { SubscriptionFound(it) }
    }
}
