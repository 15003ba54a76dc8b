/*
 * Pairs two values, either of which may be null: Objects.equals treats two nulls as equal, and
 * Objects.hashCode hashes null as 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** An immutable pair (kotlin Pair): equal when both parts are equal, shown as "(first, second)". */
public class KeyValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof admits subclasses, so a KeyValue equals a KeyValuePair whose parts are equal.
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair pair = (KeyValuePair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // For part hashes 1 and 2 the result is 1*31+2 = 33; with the parts swapped it is 2*31+1 =
        // 63.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
