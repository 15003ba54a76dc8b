/*
 * Specializes BoundedCache for one of two delegates, chosen by the constructor. With a
 * CacheWrapper (kind 0), each entry's size comes from the entry itself, and persist hands the old
 * entry's bitmap, map and size to the wrapper's state holder. With a Store (kind 1), the bound is
 * 20, and a miss in load reads the config from the database, applies it to the store and reads it
 * back from the store's config cache. Other kind and method pairs fall through to BoundedCache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigCache extends BoundedCache
{
   public final int kind;
   public final Object delegate;
   
   public ConfigCache(int maxSize, CacheWrapper wrapper)
   {
      super(maxSize);
      this.kind = 0;
      this.delegate = wrapper;
   }
   
   public ConfigCache(Store store)
   {
      super(20);
      this.kind = 1;
      this.delegate = store;
   }
   
   @Override
   public void persist(Object oldKey, Object oldValue, Object newValue)
   {
      switch (kind)
      {
         case 0:
         {
            final var cacheKey = (CacheKey)oldKey;
            final CacheEntry vOld = (CacheEntry)oldValue;
            final var cacheEntry = (CacheEntry)newValue;
   
            ((StateHolder) (((CacheWrapper)this.delegate).stateHolder)).put2(cacheKey, vOld.bitmap, vOld.map, vOld.size);
            break;
         }
         default:
         {
            super.persist(oldKey, oldValue, newValue);
         }
      }
   }
   @Override
   public int sizeOf(Object oldKey, Object oldValue)
   {
      switch (kind)
      {
         case 0:
         {
            final var cacheKey = (CacheKey)oldKey;
            final var cacheEntry = (CacheEntry)oldValue;
            // Each kind 0 entry weighs as much as its own size field.
            return cacheEntry.size;
         }
         default:
            return super.sizeOf(oldKey, oldValue);
      }
   }
   @Override
   public Object load(Object key)
   {
      switch (kind)
      {
         case 1:
         {
            final var lookupKey = (String)key;
            ApiFactory.requireNonEmpty(lookupKey);
            
            final var cache = (Store)this.delegate;
            cache.checkOnWorkerThread();
            
            ApiFactory.requireNonEmpty(lookupKey);
      
            Database database = cache.storage.database;
            Checks.requireInitialized(database);
            final var row = database.queryConfig(lookupKey);
            CachedConfig config;
            // With no stored row there is no config, so null is returned and the store is left
            // alone.
            if (row == null)
            {
               config = null;
            }
            else
            {
               EventLogger logger = ((ControllerHost) cache.services).eventLogger;
               ControllerHost.requireInitialized(logger);
               logger.verbose.log(lookupKey, "Populate EES config from database on cache miss. appId");
               cache.applyConfig(lookupKey, cache.parseConfig(lookupKey, (byte[]) row.data));
               BoundedCache configCache = cache.configCache;
               // Copy the cached entries under the cache lock, then look the key up in the copy
               LinkedHashMap map = new LinkedHashMap<>();
               // The entries are copied while configCache.lock is held, so the iteration sees a
               // consistent map; the lookup then runs on the copy outside the lock. The result is
               // whatever applyConfig left under lookupKey, or null if nothing is there.
               synchronized (configCache.lock)
               {
                  Iterable iterable = ((EntryTable) configCache.entries).map.entrySet();
                  for (Map.Entry entry : (Iterable<Map.Entry>) iterable)
                  {
                     map.put(entry.getKey(), entry.getValue());
                  }
               }
               config = (CachedConfig) map.get(lookupKey);
            }
            return config;
         }
         default:
            return super.load(key);
      }
   }
}
