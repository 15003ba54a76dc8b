/*
 * Opens a SQLite file at schema version 1 with one table, apps, which maps an app id to a config
 * blob; queryConfig reads that blob back for a single id.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The measurement database: the remote config stored for each app. */
public final class Database extends SQLiteOpenHelper {
    public Database(Context context) {
        super(context, "measurement_configs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, remote_config BLOB)");
    }

    /**
     * Left empty; the helper is opened only at version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The app's stored config, or null when none is stored. */
    public Row queryConfig(String appId) {
        // Try-with-resources closes the cursor even when the query or the read throws.
        try (Cursor cursor = getReadableDatabase().query("apps", new String[]{"remote_config"}, "app_id = ?",
                new String[]{appId}, null, null, null)) {
            // A missing row and a row whose remote_config is SQL NULL both return null, so the
            // caller cannot tell them apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? new Row(cursor.getBlob(0)) : null;
        }
    }

    public static final class Row {
        public final byte[] data;

        Row(byte[] data) {
            this.data = data;
        }
    }
}
