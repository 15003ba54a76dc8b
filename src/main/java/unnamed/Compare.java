/*
 * Orders two ints the way Integer.compare does: negative, zero or positive.
 */
package unnamed;

public final class Compare extends Intrinsics {
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
