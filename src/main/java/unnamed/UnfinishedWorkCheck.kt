package unnamed

/**
 * Retry predicate for the unfinished work check: logs the failure, waits with a
 * linear backoff capped at [WorkConstants.ONE_HOUR_MILLIS] and always asks for a retry.
 */
class UnfinishedWorkCheck {

    suspend fun invokeSuspend(attempts: Long, throwable: Throwable): Boolean {
        LogTags.get().error(WorkConstants.TAG, "Cannot check for unfinished work", throwable)
        // Delay grows 30 s per attempt, so attempt 3 waits 90 s, until the one-hour cap.
        val retryDelay = minOf(attempts * 30000L, WorkConstants.ONE_HOUR_MILLIS)
        WorkScheduler.delay(retryDelay)
        return true
    }
}
