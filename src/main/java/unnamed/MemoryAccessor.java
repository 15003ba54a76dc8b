/*
 * Abstract accessor for putting values at offsets, putting longs and reading lists, with shared
 * SafeMemoryAccessor and FallbackMemoryAccessor instances.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();
    public static final FallbackMemoryAccessor FALLBACK_ACCESSOR = new FallbackMemoryAccessor();

    public abstract void putValue(ValueTarget obj, Object value, long offset);

    public abstract void putLong(long field, Object targetOffset);

    public abstract List getList(long count, Object obj);
}
