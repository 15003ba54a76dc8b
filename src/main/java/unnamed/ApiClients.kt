package unnamed

/** Shared and fresh API clients. */
object ApiClients {
    @JvmStatic
    fun shared(): ApiClient = ApiClient.client()

    @JvmStatic
    fun createApiClient(): ApiClient = ApiClientFactory.create()
}
