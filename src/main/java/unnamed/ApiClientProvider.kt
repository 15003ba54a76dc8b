package unnamed

/** Hands out the shared API client. */
object ApiClientProvider {
    @JvmStatic
    fun client(): ApiClient = ApiClient.client()
}
