package unnamed;

/** How a request's size is found; {@link #value} is the size or its resolver. */
public final class SizeSpec {
    public final Object value;

    public SizeSpec(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeSpec && ((SizeSpec) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
