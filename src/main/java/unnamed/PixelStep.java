/*
 * Holds a positive pixel size as a Step value; two instances are equal exactly when their sizes
 * match, and the size also serves as hash and text form.
 */
package unnamed;

/** A dimension given in pixels. */
public final class PixelStep extends Step {
    public final int size;

    public PixelStep(int size) {
        // Zero and negative sizes are refused here, so every instance holds at least 1.
        if (size <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelStep && ((PixelStep) other).size == size;
    }

    @Override
    public int hashCode() {
        return size;
    }

    @Override
    public String toString() {
        return String.valueOf(size);
    }
}
