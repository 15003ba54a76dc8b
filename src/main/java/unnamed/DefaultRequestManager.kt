package unnamed

/** The shared backend client, as the statistics and day-state coroutines name it. */
fun defaultRequestManager(): ApiClient = ApiClient.client()
