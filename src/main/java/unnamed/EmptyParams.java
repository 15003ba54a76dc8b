/*
 * AbstractMap derives its reads from entrySet, so an empty set gives size zero, get null and
 * containsKey false, while AbstractMap's put throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty, read-only parameter map; equal to every other empty map. */
public class EmptyParams extends AbstractMap implements Serializable {
    /**
     * All four constants refer to this single instance.
     */
    public static final EmptyParams INSTANCE = new EmptyParams();
    public static final EmptyParams EMPTY_MAP = INSTANCE;
    public static final EmptyParams DEFAULT = INSTANCE;
    public static final EmptyParams EMPTY = INSTANCE;

    EmptyParams() {
    }

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
