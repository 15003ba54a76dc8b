/*
 * Wraps one float that is compared and hashed by Float's own rules and printed through
 * DpFormatter.
 */
package unnamed;

/** A length in dp (Compose's Dp). */
public class SizeValue {
    public final float value;

    public SizeValue(float value) {
        this.value = value;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches Float.hashCode
     * below.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SizeValue && Float.compare(((SizeValue) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return DpFormatter.formatDp(value);
    }
}
