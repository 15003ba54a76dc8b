package unnamed

/**
 * Flow operator with two modes. Mode 0 collects [upstream] again each time it fails, as long as
 * [block] accepts the failure for the current attempt number. Any other mode collects [upstream]
 * through a [TransformingCollector] built from [block].
 *
 * @param upstream The source flow to be collected.
 * @param block The retry check for mode 0, or the transform for other modes.
 * @param mode Selects retrying (0) or transforming collection.
 */
class RetryingCollector(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val block: SuspendLambda,
    @JvmField val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Attempt numbers start at 0 and go up by one only when block accepts a failure,
                // so the first retry check sees 0.
                var attempt = 0L
                var shouldRetry = true
                while (shouldRetry) {
                    // catchImpl hands back the upstream failure instead of throwing it. A null
                    // result means upstream completed normally, which ends the loop.
                    val exception: Throwable? = upstream.catchImpl(collector)
                    if (exception != null) {
                        @Suppress("UNCHECKED_CAST")
                        val retryableCheck = block as suspend (Throwable, Long) -> Boolean
                        if (retryableCheck(exception, attempt)) {
                            attempt++
                        } else {
                            // Once block declines, the original failure is rethrown unchanged.
                            throw exception
                        }
                    } else {
                        shouldRetry = false
                    }
                }
            }
            else -> upstream.collect(TransformingCollector(collector, 1, block as FlowTransform))
        }
    }
}
