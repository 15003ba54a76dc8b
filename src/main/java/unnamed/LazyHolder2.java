/*
 * Holds a source callback, a config, a lock object and a volatile slot for a cached value, with no
 * logic of its own.
 */
package unnamed;

public final class LazyHolder2 {
    public final IntCallback source;
    public final Provider2 config;
    public final Object lock;
    public volatile LazyValue cachedValue;

    public LazyHolder2(IntCallback factory, Provider2 config) {
        this.source = factory;
        this.config = config;
        this.lock = new Object();
    }
}
