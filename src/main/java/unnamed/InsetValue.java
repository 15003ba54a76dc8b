/*
 * Immutable left, top, right and bottom insets in pixels, built through of() so that all-zero
 * values share NONE; max() merges two insets side by side, as InsetsBase does across types.
 */
package unnamed;

/**
 * Four inset distances in pixels (androidx Insets).
 */
public final class InsetValue {
    public static final InsetValue NONE = new InsetValue(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValue of(int left, int top, int right, int bottom) {
        // All-zero sides reuse NONE instead of allocating, but equals still compares by value, so
        // code need not rely on identity with NONE.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetValue(left, top, right, bottom);
    }

    public static InsetValue fromPlatform(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The larger value of each side. */
    public static InsetValue max(InsetValue a, InsetValue b) {
        // Example: (0, 24, 0, 0) and (0, 0, 0, 48) give (0, 24, 0, 48).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetValue)) {
            return false;
        }
        InsetValue other = (InsetValue) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in order with multiplier 31, so insets that equals() matches hash alike;
        // int overflow only wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
