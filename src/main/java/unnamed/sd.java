/*
 * Passes two int and prefix pairs to HashUtil.formatKey and returns its string.
 */
package unnamed;

public final class sd {
    public static String ll1(int first, String prefix1, int second, String prefix2) {
        return HashUtil.formatKey(first, prefix1, second, prefix2);
    }
}
