/*
 * Builds a key from two ints and two prefixes by passing them, in the same order, to
 * HashUtil.formatKey.
 */
package unnamed;

public final class KeyFormat {
    public static String join(int first, String prefix1, int second, String prefix2) {
        return HashUtil.formatKey(first, prefix1, second, prefix2);
    }
}
