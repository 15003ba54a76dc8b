package unnamed

/** A migration's clean-up, run once all migrations have been applied. */
fun interface CleanupAction {
    suspend fun run()
}
