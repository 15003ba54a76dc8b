/*
 * A database implementation with no auto migrations whose open helper comes from the
 * configuration's factory. The log access object is built lazily and only once: logDao uses
 * double-checked locking on a volatile field, so concurrent first callers share one Interpreter.
 * The invalidation tracker covers the single table log_entries, and Interpreter is registered as
 * needing no type converters.
 */
package com.belnotia.audio.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityFactory;
import unnamed.DatabaseConfiguration;
import unnamed.Interpreter;
import unnamed.InvalidationCallback;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperCallback;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.i3;

public final class LogDatabase_Impl extends LogDatabase {
    /**
     * volatile so that a thread reading a non-null value on the unlocked fast path also sees the
     * database and factory fields set before publication.
     */
    public volatile Interpreter logDao;

    @Override // unnamed.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set, so no auto-migration specs are required.
        return new HashSet<>();
    }

    @Override // unnamed.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // An empty list whatever map is passed, so there are no auto migrations.
        return new ArrayList<>();
    }

    @Override // unnamed.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The callback and the two fixed strings go into RoomOpenHelper, which then becomes part
        // of the options that the configuration's factory turns into the helper.
        RoomOpenHelper openHelperConfig = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this, 1), "9efb3ce40acd0bc4b4b545d3f52943f2", "90f0795afcf3af782ec24d40a628d93e");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Context and database name come straight from the configuration, and the two false flags
        // are passed as given.
        i3 openHelperOptions = new i3(context, str, openHelperConfig, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperOptions);
    }

    @Override // com.belnotia.audio.log.LogDatabase
    public final Interpreter logDao() {
        Interpreter interpreter;
        // Fast path without locking once the object exists.
        if (this.logDao != null) {
            return this.logDao;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the object
            // between the first check and acquiring the lock.
            if (this.logDao == null) {
                Interpreter interpreter2 = new Interpreter();
                interpreter2.database = this;
                interpreter2.factory = new ActivityFactory(this, 2);
                new InvalidationCallback(this, 1);
                // Assigned only after database and factory are set, so no thread sees a half-built
                // object through the field.
                this.logDao = interpreter2;
            }
            interpreter = this.logDao;
        }
        return interpreter;
    }

    @Override // unnamed.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker gets two empty maps and the single table name log_entries.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "log_entries");
    }

    @Override // unnamed.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Interpreter maps to an empty list, meaning it declares no type converters.
        hashMap.put(Interpreter.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
