package unnamed;

/** Where a loaded image came from. */
public enum LoadedFrom {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
