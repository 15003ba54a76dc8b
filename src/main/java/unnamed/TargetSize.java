/*
 * Holds the size an image is decoded to as a width and a height Step. equals and hashCode compare
 * both dimensions by value, so separately built sizes with equal steps count as equal.
 */
package unnamed;

/** The size an image is decoded to; {@link #ORIGINAL} keeps the source size. */
public final class TargetSize {
    /** A dimension left open. */
    public static final Step UNDEFINED = new Step() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
    /**
     * UNDEFINED is declared above, so it is already set when this line reads it.
     */
    public static final TargetSize ORIGINAL = new TargetSize(UNDEFINED, UNDEFINED);

    public final Step width;
    public final Step height;

    public TargetSize(Step width, Step height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetSize && ((TargetSize) other).width.equals(width) && ((TargetSize) other).height.equals(height);
    }

    @Override
    public int hashCode() {
        // Multiplying width by 31 means a swapped width and height usually hash differently.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
