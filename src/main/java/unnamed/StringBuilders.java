/*
 * Both methods append to the caller's builder and return its whole text, so the builder keeps the
 * added text afterwards.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * For example, a builder holding "n=" with 5 and ";" returns "n=5;".
     */
    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
