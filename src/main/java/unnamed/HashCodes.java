/*
 * Forwards each step: the boolean steps to StringUtils2.combine and the int step to
 * HashUtil.mixInt. For example, value 3, acc 1 and factor 31 give (1 + 3) * 31 = 124.
 */
package unnamed;

/** Data-class hash steps: (acc + hash(value)) * factor. */
public final class HashCodes {
    public static int combine(int acc, int factor, boolean value) {
        return StringUtils2.combine(acc, factor, value);
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return StringUtils2.combine(acc, factor, value);
    }

    public static int combine(int value, int acc, int factor) {
        return HashUtil.mixInt(value, acc, factor);
    }
}
