/*
 * Builds a fresh container on each construct call: an ArrayList for kind 21, and a LinkedHashMap
 * for any other kind, not only 22.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Default containers by kind: 21 an ArrayList, 22 a LinkedHashMap. */
public final class DefaultContainerConstructor implements ObjectConstructor {
    public final int kind;

    public DefaultContainerConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 21 ? new ArrayList<Object>() : new LinkedHashMap<Object, Object>();
    }
}
