package unnamed;

/** An object whose fields a MemoryAccessor writes. */
public interface ValueTarget {
}
