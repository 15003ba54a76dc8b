/*
 * Passes the database, the shadow-table and view-table maps, and the table names straight to
 * InvalidationTracker, adding no behaviour of its own.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** The invalidation tracker ChatHistoryDb_Impl creates. */
public class TableChangeTracker extends InvalidationTracker {
    public TableChangeTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
