package unnamed;

/** kotlin.text StringsKt under R8 names. */
public final class e12 {
    /** isBlank */
    public static boolean III1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence I111(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** substringBefore(delimiter), the whole text when it is absent */
    public static String I11l(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missingValue) */
    public static String I1I1(char delimiter, String text, String missingValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingValue);
    }
}
