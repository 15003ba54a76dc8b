package unnamed;

/** Per-request loading options the engine reads. */
public final class Options {
    /** Whether results may be written to the memory cache. */
    public final CachePolicy networkPolicy;

    public Options(CachePolicy networkPolicy) {
        this.networkPolicy = networkPolicy;
    }
}
