/*
 * Boxes a long, and compares two longs to negative, zero or positive.
 */
package unnamed;

public final class LongMath {
    public static Long box(long value) {
        return value;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
