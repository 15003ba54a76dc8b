/*
 * Joins three strings in order into a new StringBuilder the caller can extend.
 */
package unnamed;

public final class TextUtil {
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
