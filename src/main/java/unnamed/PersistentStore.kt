package unnamed

import androidx.datastore.core.DataStore

/** A preferences DataStore kept in one file (androidx DataStore). */
class PersistentStore(store: DataStore<Any>) : DataStore<Any> by store
