/*
 * A single shared Function that returns a Message3's value field; any other argument fails the
 * cast.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public final Object apply(Object obj) {
        return ((Message3) obj).value;
    }
}
