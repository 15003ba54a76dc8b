package unnamed;

/** How a request's size is worked out, held in {@link #value}. */
public final class ScaleFilter {
    public final Object value;

    public ScaleFilter(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleFilter && java.util.Objects.equals(((ScaleFilter) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
