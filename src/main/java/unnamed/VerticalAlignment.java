/*
 * Wraps one int with value equality; hashCode is the value itself, and both toString and
 * Alignment.toString format through describe, so describe(2) gives "Vertical(value=2)".
 */
package unnamed;

public final class VerticalAlignment {

    public final int value;

    public VerticalAlignment(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return "Vertical(value=" + value + ")";
    }

    public static final VerticalAlignment of(int value) { return new VerticalAlignment(value); }

    @Override
    public final boolean equals(Object o) {
        // A null or any other type is never equal.
        if (o instanceof VerticalAlignment) {
            VerticalAlignment other = (VerticalAlignment) o;
            if (value == other.value) return true;
            else return false;
        }
        return false;
    }

    @Override
    public final int hashCode() { return this.value; }

    @Override
    public final String toString() { return describe(value); }
}
