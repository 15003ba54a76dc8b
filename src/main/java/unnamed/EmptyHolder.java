/*
 * Exposes one shared EMPTY instance and a volatile instance field, null until other code assigns
 * it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder();
    public static volatile EmptyHolder instance;

    static {
        Map map = Collections.EMPTY_MAP;
    }
}
