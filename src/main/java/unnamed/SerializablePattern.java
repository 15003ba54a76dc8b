/*
 * Wraps a compiled java.util.regex Pattern in a Serializable type that matches whole inputs and
 * prints as its source expression.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String pattern) {
        // Compiling here makes an invalid expression fail at construction with
        // PatternSyntaxException.
        Pattern nativePattern = Pattern.compile(pattern);
        nativePattern.getClass();
        this.pattern = nativePattern;
    }

    /**
     * True only when the entire input matches, as Matcher.matches requires; a null input throws
     * NullPointerException.
     */
    public final boolean matches2(CharSequence input) {
        input.getClass();
        return this.pattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        pattern.getClass();
        return pattern;
    }
}
