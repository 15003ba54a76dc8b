/*
 * Exposes the shared empty parameter map as a raw Map.
 */
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = EmptyParams.INSTANCE;
}
