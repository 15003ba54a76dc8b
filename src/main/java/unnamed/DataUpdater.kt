package unnamed

/** DataStore's InitializerApi: runs one update of the stored data and returns the new data. */
fun interface DataUpdater {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
