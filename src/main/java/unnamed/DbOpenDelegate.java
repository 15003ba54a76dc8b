/*
 * Supplies Room's open helper with the version-1 schema of a single table, picked by kind as an
 * index into the parallel TABLES, CREATE and COLUMNS arrays: it creates or drops that table,
 * passes create and open events on to the owning database, and checks after a migration that the
 * table's column names match.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The schema of one of the app's Room databases (version 1), by kind: 0 the chat history
 * (ChatHistoryDb), 1 the behaviour log (LogDatabase).
 */
public class DbOpenDelegate extends androidx.room.RoomOpenHelper.Delegate {
    /**
     * All three arrays are indexed by kind, so kind must be 0 or 1; other values throw
     * ArrayIndexOutOfBoundsException on first use.
     */
    private static final String[] TABLES = {"chat_history", "log_entries"};
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `chat_history` (`id` TEXT NOT NULL, `msg` TEXT, `msgType` INTEGER NOT NULL,"
                    + " `date` INTEGER NOT NULL, `sessionId` TEXT, `sessionType` TEXT, `topicTitle` TEXT,"
                    + " `isWelcomeWithQuestions` INTEGER NOT NULL, `isDefaultGuide` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `log_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `payload` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)"};
    /**
     * Validation compares names only, not types, nullability or keys; the order here affects only
     * the failure message.
     */
    private static final String[][] COLUMNS = {
            {"id", "msg", "msgType", "date", "sessionId", "sessionType", "topicTitle", "isWelcomeWithQuestions", "isDefaultGuide"},
            {"id", "payload", "timestamp"}};

    public final RoomDatabase database;
    public final int kind;

    public DbOpenDelegate(RoomDatabase database, int kind) {
        super(1);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE[kind]);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `" + TABLES[kind] + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    /** After a migration the table must have exactly the expected columns. */
    @Override
    public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Set<String> found = new LinkedHashSet<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + TABLES[kind] + "`)");
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                found.add(cursor.getString(nameIndex));
            }
        } finally {
            // Closed in finally so the cursor is released even when the name column lookup throws.
            cursor.close();
        }
        Set<String> expected = new LinkedHashSet<>(Arrays.asList(COLUMNS[kind]));
        // Set equality ignores order; one extra or missing column fails, e.g. log_entries holding
        // only id and payload.
        if (found.equals(expected)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(false,
                TABLES[kind] + "(" + TABLES[kind] + ").\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
