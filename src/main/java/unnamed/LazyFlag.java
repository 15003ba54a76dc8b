/*
 * Flag value with a default and an optional supplier, whose latest supplied value is cached in
 * cachedValue. getValue returns an explicit override first, the default when no app context
 * exists, and the cached value on the main thread. On other threads it refreshes the cache of
 * every registered flag and then asks this flag's own supplier directly.
 */
package unnamed;

import java.util.List;

public final class LazyFlag {
    public static final Object REFRESH_LOCK;
    public final Object valueLock = new Object();
    public volatile Object cachedValue = null;
    public final String key;
    public final FlagSupplier supplier;
    public final Object defaultValue;

    static {
        Object object = new Object();
        REFRESH_LOCK = object;
    }

    public LazyFlag(String str, Object obj, FlagSupplier supplier) {
        this.key = str;
        this.defaultValue = obj;
        this.supplier = supplier;
    }

    public final Object getValue(Object obj) {
        synchronized (this.valueLock) {
        }
        // A non-null argument acts as an override and skips all lookups.
        if (obj != null) return obj;
        if (ColorUtil.appContext == null)
            return this.defaultValue;

        synchronized (REFRESH_LOCK) {
            if (Registry.isMainThread()) {
                // The main thread never calls suppliers, so before any refresh the cache is null
                // and the default is returned.
                return this.cachedValue == null
                        ? this.defaultValue
                        : this.cachedValue;
            }
        }

        // A SecurityException stops the refresh loop at that flag, but the result is still taken
        // from this flag's supplier below.
        try {
            for (LazyFlag supplierSync : (List<LazyFlag>) FlagRegistry.ALL_FLAGS) {
                if (Registry.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object objL = null;
                try {
                    FlagSupplier supplierSync2 = supplierSync.supplier;
                    if (supplierSync2 != null) {
                        objL = supplierSync2.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (REFRESH_LOCK) {
                    // Written under REFRESH_LOCK, the same lock that main-thread reads take; an
                    // absent supplier, or one that threw IllegalStateException, stores null.
                    supplierSync.cachedValue = objL;
                }
            }
        } catch (SecurityException unused2) {
        }

        FlagSupplier supplierSync3 = this.supplier;
        if (supplierSync3 != null) {
            try {
                return supplierSync3.get();
            } catch (SecurityException | IllegalStateException unused3) {
                return this.defaultValue;
            }
        }

        return this.defaultValue;
    }
}
