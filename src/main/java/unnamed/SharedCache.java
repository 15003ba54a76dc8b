package unnamed;

/** UNINITIALIZED marks a lazy value that has not been computed yet (see SynchronizedLazy). */
public final class SharedCache {
    public static final SharedCache UNINITIALIZED = new SharedCache();

    private SharedCache() {
    }
}
