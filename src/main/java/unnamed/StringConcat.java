/*
 * Puts the int between prefix and suffix; for example, 3, "(", ")" gives "(3)".
 */
package unnamed;

public final class StringConcat {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
