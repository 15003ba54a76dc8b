/*
 * Reads the rest of the reader into one string using Kotlin's readText, which leaves the reader
 * open.
 */
package unnamed;

import java.io.Reader;

/** kotlin.io TextStreamsKt.readText. */
public class StreamText {
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
