/*
 * Keeps a fixed source plus two volatile slots that start null and are visible across threads once
 * written.
 */
package unnamed;

public final class LazyHolder {
    public volatile Binder2 primary;
    public volatile ExecutionContext secondary;
    public final LazySource source;

    public LazyHolder(LazySource lazySource) {
        this.source = lazySource;
    }
}
