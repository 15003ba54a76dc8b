package unnamed;

public final class l12 {
    /** The int the text spells, or null (kotlin toIntOrNull). */
    public static Integer l11I(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
