/*
 * Replaces every occurrence of oldValue with an exact-case match, using Kotlin's replace.
 */
package unnamed;

public final class StringHelper {
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
