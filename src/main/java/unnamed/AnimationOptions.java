package unnamed;

/** The options a request left to the loader's defaults, held in {@link #value}. */
public final class AnimationOptions {
    public final Object value;

    public AnimationOptions(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationOptions && java.util.Objects.equals(((AnimationOptions) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
