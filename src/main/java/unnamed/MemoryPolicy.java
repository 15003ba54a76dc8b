package unnamed;

/** The memory-cache key a request was given, held in {@link #value}. */
public final class MemoryPolicy {
    public final Object value;

    public MemoryPolicy(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryPolicy && java.util.Objects.equals(((MemoryPolicy) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
