/*
 * Holds one shared TaskDispatcher, built with argument 20, as CACHE.
 */
package unnamed;

public final class CacheConfig {
    public static final TaskDispatcher CACHE = new TaskDispatcher(20);
}
