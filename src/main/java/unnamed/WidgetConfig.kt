package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * Where a widget's state is kept (Glance's GlanceStateDefinition); kind 0, the default, is the
 * preferences DataStore, whose files SuspendCache deletes through Prefs.
 */
class WidgetConfig(val kind: Int, val definition: GlanceStateDefinition<*>) {

    /** The store for one widget's state file. */
    @Suppress("UNCHECKED_CAST")
    suspend fun create(context: Context, name: String): DataStore<Any?> =
        definition.getDataStore(context, name) as DataStore<Any?>

    companion object {
        @JvmField
        val DEFAULT = WidgetConfig(0, PreferencesGlanceStateDefinition)
    }
}

/** One state update: the current value in, the new value out. */
typealias EntryUpdate = suspend (Any?) -> Any?
