package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/**
 * The update that applies DataStore migrations in order: each migration that wants to run changes
 * the data, and its clean-up is added to cleanups.
 */
class MigrationStep(
    private val migrations: List<*>,
    private val cleanups: MutableList<CleanupAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                cleanups.add(CleanupAction { migration.cleanUp() })
                current = migration.migrate(current)
            }
        }
        return current
    }
}
