/*
 * Forwards to Kotlin's appendElement, which appends element to builder, through transform when one
 * is given.
 */
package unnamed;

public final class TextJoin {
    public static void appendElement(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        kotlin.text.StringsKt.appendElement(builder, element, transform);
    }
}
