/*
 * Wires ChatHistoryDb into its database framework. It builds the open helper from the supplied
 * DatabaseConfig and tracks changes to the single "chat_history" table. It declares no type
 * converters for PrefsStore and no auto-migrations, and it hands out one lazily created PrefsStore
 * bound to this database.
 */
package com.belnotia.audio.model.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.DbOpenDelegate;
import unnamed.OpenHelperCallback;
import unnamed.OpenHelperConfig;
import unnamed.PrefsStore;
import unnamed.SqlOpenHelper;
import unnamed.TableChangeTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatHistoryDb_Impl extends ChatHistoryDb {
  public volatile PrefsStore _chatHistoryDao;

  @Override
  public SqlOpenHelper createOpenHelper(final DatabaseConfig config) {
    // The two hex strings are passed through unchanged to the callback, next to a DbOpenDelegate
    // created for this database.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new DbOpenDelegate(this, 0), "beb30cf21ef958cdd1ab715d877c810a", "8d240b4fb4236ba4070b46d705baa4cb");
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(config.context, config.name, _openCallback, false, false);
    final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are mapped and only "chat_history" is
    // tracked.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "chat_history");
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrefsStore.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public PrefsStore getChatHistoryDao() {
    // The volatile field lets this unlocked read see a fully built store, and the locked re-check
    // stops two threads from each creating one.
    if (_chatHistoryDao != null) {
      return _chatHistoryDao;
    } else {
      synchronized(this) {
        if(_chatHistoryDao == null) {
          _chatHistoryDao = new PrefsStore(this);
        }
        return _chatHistoryDao;
      }
    }
  }
}
