package unnamed;

/** Whether a cache (memory, disk or network) is used for a request. */
public enum CachePolicy {
    ENABLED(true),
    DISABLED(false);

    public static final CachePolicy DEFAULT = ENABLED;

    public final boolean enabled;

    CachePolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
