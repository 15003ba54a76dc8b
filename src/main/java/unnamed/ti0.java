/*
 * Integer range with bounds lI1 and l1l inherited from ri0. It is empty when lI1 exceeds l1l, and
 * all empty ranges compare equal.
 */
package unnamed;

public final class ti0 extends ri0 {
    public static final ti0 l11 = new ti0(1, 0, 1);

    public ti0(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // All empty ranges are equal to each other
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ti0) {
            // Bounds are compared only when at least one side is non-empty, so empty ranges 5..2
            // and 9..0 are equal.
            if (!isEmpty() || !((ti0) obj).isEmpty()) {
                ri0 other = (ti0) obj;
                if (this.lI1 != other.lI1 || this.l1l != other.l1l) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // A range 2..5 hashes to 2*31+5 = 67.
        return (this.lI1 * 31) + this.l1l;
    }

    @Override
    public final boolean isEmpty() {
        return this.lI1 > this.l1l;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.lI1 + ".." + this.l1l;
    }
}
