package unnamed;

/** State of one pass through the request interceptors. */
public final class InterceptorChain {
    /** Whether the placeholder shown came from the memory cache. */
    public final boolean isPlaceholderCached;

    public InterceptorChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
