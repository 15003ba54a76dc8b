/*
 * Hashes a string step through HashUtil.mixString, where a null value adds 0.
 */
package unnamed;

public final class HashUtils {
    public static int combineHash(String value, int acc, int factor) {
        return HashUtil.mixString(value, acc, factor);
    }
}
