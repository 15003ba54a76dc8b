/*
 * Passes a database, its shadow-table and view-to-table maps and the tracked table names unchanged
 * to Room's InvalidationTracker constructor.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** Room's invalidation tracker for a database's tables. */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
