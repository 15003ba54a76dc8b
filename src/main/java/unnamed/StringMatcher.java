/*
 * Uses Kotlin's startsWith; with ignoreCase true, "Abc" starts with "a".
 */
package unnamed;

public final class StringMatcher {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
