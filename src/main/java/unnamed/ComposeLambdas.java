package unnamed;

/** Composable pieces of the feast cards: a body under a group key, and a text node. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    /** body (a j60 of scope, composer, flags) under group key. */
    public static StyleSpec composableLambda(Composer composer, int key, Object body) {
        return new StyleSpec(key, body);
    }

    /** A text node in style, at most maxLines lines (Glance Text). */
    public static void text(String text, a80 modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        ArrayHelpers.text(text, modifier, style, maxLines, composer, changed, defaults);
    }
}
