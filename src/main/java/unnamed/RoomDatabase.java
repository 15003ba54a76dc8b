package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/**
 * Base of the app's Room databases. Room's builder calls createOpenHelper with its own
 * configuration; this hands the generated _Impl the app-side configuration and takes back the
 * SQLite open helper it built.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    @Override
    protected final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfiguration(configuration)).helper;
    }

    /** Deletes every row of every table Room did not make, in one transaction, then checkpoints. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        ArrayList<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
                + " AND name NOT IN ('room_master_table', 'android_metadata')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Runs the builder's callbacks for a newly created database. */
    public void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Keeps the open database, starts invalidation tracking on it and runs the builder's callbacks. */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
