package unnamed;

/** Where a loaded drawable came from. */
public enum DrawableOptions {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
