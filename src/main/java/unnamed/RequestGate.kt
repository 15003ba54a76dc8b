package unnamed

/** Holds API calls back until this device has a user serial id (the server needs it). */
object RequestGate {
    @JvmStatic
    suspend fun awaitReady() {
        if (PrefsStore.contains("user_serial_id")) return
        val params = mutableMapOf<String, Any?>()
        PrefsStore.getString("account_uuid", null)?.takeIf { it.isNotBlank() }?.let { params["uuid"] = it }
        val result = ApiClient.client().request(ApiEndpoint.USER_SERIAL_ID, params, UserSerialResponse::class.java)
        val serialId = (result as? ApiSuccess)?.data?.serialId() ?: return
        PrefsStore.putInt(serialId, "user_serial_id")
    }
}
