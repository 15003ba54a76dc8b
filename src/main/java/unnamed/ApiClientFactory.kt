package unnamed

/** Makes the app's API client, reading the serial and device ids from the stored preferences. */
object ApiClientFactory {
    @JvmStatic
    fun create(): ApiClient = ApiClient(
        { PrefsStore.getInt("user_serial_id", 1) },
        { PrefsStore.getString("device_id", "") },
        null,
    )

    @JvmStatic
    fun client(): ApiClient = ApiClient.client()
}
