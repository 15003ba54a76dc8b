/*
 * Keeps one DataStore per name in a process-wide map guarded by a Mutex and creates it on first
 * use with config.create. useWith and load both go through getOrCreate, so they share the same
 * instance for a name. remove drops the cached instance and deletes its backing file.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object SuspendCache {
    private val mutex = Mutex()
    private val cache = LinkedHashMap<String, DataStore<Any?>>()

    /**
     * Lookup and creation happen under a single lock, so two concurrent first callers receive the
     * same instance, not two.
     */
    suspend fun getOrCreate(
context: Context, config: WidgetConfig, name: String): DataStore<Any?> = mutex.withLock {
        cache[name]
                ?: run {
                    val created = config.create(context, name)
                    cache[name] = created
                    created
                }
    }

    suspend fun remove(context: Context, config: WidgetConfig, name: String) {
        mutex.withLock {
            cache.remove(name)
            val file =
                    when (config.kind) {
                        // kind 0 selects Prefs.fileFor, and any other value selects
                        // DimensUtils.fileFor.
                        0 -> Prefs.fileFor(context, name)
                        else -> DimensUtils.fileFor(context, name)
                    }
            file.delete()
        }
    }

    suspend fun useWith(
            context: Context,
            config: WidgetConfig,
            name: String,
            block: EntryUpdate
    ): Any? {
        val entry = getOrCreate(context, config, name)
        return entry.updateData(block)
    }

    suspend fun load(context: Context, config: WidgetConfig, name: String): Any? {
        val entry = getOrCreate(context, config, name)
        return entry.data.first()
    }
}
