/*
 * Immutable pair of horizontal and vertical ints with value equality and three shared constants;
 * toString formats the parts through Horizontal.describe and VerticalAlignment.describe.
 */
package unnamed;

public final class Alignment {

    public static final Alignment ORIGIN = new Alignment(0, 0);
    public static final Alignment CENTER = new Alignment(1, 1);
    public static final Alignment CENTER_END = new Alignment(1, 2);

    public final int horizontal;
    public final int vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only an object whose class is exactly Alignment can be equal, so a null argument returns
        // false here.
        if ((o != null ? o.getClass() : null) != Alignment.class) return false;
        o.getClass();
        Alignment alignment = (Alignment) o;
        return horizontal == alignment.horizontal && vertical == alignment.vertical;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × horizontal + vertical, so CENTER_END (1, 2) hashes to 33.
        return Integer.hashCode(vertical) + (Integer.hashCode(horizontal) * 31);
    }

    @Override
    public final String toString() {
        return "Alignment(horizontal=" + Horizontal.describe(horizontal) +
               ", vertical=" + VerticalAlignment.describe(vertical) + ")";
    }
}
