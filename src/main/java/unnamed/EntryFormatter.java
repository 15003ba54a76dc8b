/*
 * A stateless Kotlin Function1; INSTANCE is its one shared copy.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats one preferences entry as "  key = value". */
public final class EntryFormatter implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override
    public Object invoke(Object entry) {
        // Any argument that is not a Map.Entry throws ClassCastException; the entry size to 3
        // gives "  size = 3".
        Map.Entry e = (Map.Entry) entry;
        return "  " + e.getKey() + " = " + e.getValue();
    }
}
