/*
 * Holds three values in a fixed order, with value equality, hashing and a tuple-style string.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** An immutable triple (kotlin Triple); the constructor takes lI1, l1l, l1I in that order. */
public final class r92 implements Serializable {
    public final Object lI1;
    public final Object l1l;
    public final Object l1I;

    public r92(Object first, Object second, Object third) {
        this.lI1 = first;
        this.l1l = second;
        this.l1I = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof r92)) {
            return false;
        }
        r92 t = (r92) other;
        // Objects.equals lets any element be null: (null, 1, 2) equals another (null, 1, 2).
        return Objects.equals(lI1, t.lI1) && Objects.equals(l1l, t.l1l) && Objects.equals(l1I, t.l1I);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order that equals compares, so equal triples
        // hash alike.
        return Objects.hash(lI1, l1l, l1I);
    }

    @Override
    public String toString() {
        // Prints as a parenthesized list, e.g. (1, x, null).
        return "(" + lI1 + ", " + l1l + ", " + l1I + ')';
    }
}
