/*
 * Exposes the map EmptyParams.INSTANCE as one shared static constant.
 */
package unnamed;

import java.util.Map;

public final class ss {
    public static final Map lI1 = EmptyParams.INSTANCE;
}
