/*
 * Forwards string calls to Kotlin's StringsKt. The two indexOf entries decode a default-argument
 * mask so that set bits replace the passed values with Kotlin's defaults.
 */
package unnamed;

import java.util.List;

/** kotlin.text helpers (StringsKt) under the names the converted code calls. */
public class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** indexOf(text, value, startIndex, ignoreCase) with Kotlin's default-argument mask (4: ignoreCase). */
    public static int indexOf(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 resets startIndex to 0 and bit 4 forces ignoreCase to false. For example, mask 6
        // with startIndex 5 and ignoreCase true searches from index 0 with exact case.
        return kotlin.text.StringsKt.indexOf(text, value, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(text, char, startIndex) with Kotlin's default-argument mask (2: startIndex). */
    public static int indexOfChar(String text, char value, int startIndex, int mask) {
        // Only bit 2 is read here, and the search always matches exact case.
        return kotlin.text.StringsKt.indexOf(text, value, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatches(String text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // The text is split at any of the delimiters, matching exact case, and limit 0 means no
        // limit. Adjacent delimiters produce empty pieces, which are kept.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String prefixWith(String text, String prefix) {
        // The text comes first in the arguments but lands second in the result, so ("b", "a")
        // gives "ab".
        return prefix + text;
    }

    public static String truncate(int length, String text) {
        // take clamps to the text length, so truncate(10, "abc") gives "abc", and a negative
        // length throws IllegalArgumentException.
        return kotlin.text.StringsKt.take(text, length);
    }
}
