package unnamed;

/** Per-request loading options the engine reads. */
public final class Options {
    /** Whether results may be written to the memory cache. */
    public final CachePolicy memoryCachePolicy;

    public Options(CachePolicy memoryCachePolicy) {
        this.memoryCachePolicy = memoryCachePolicy;
    }
}
