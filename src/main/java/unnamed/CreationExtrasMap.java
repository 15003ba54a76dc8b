package unnamed;

import java.util.LinkedHashMap;

/**
 * Extras keyed by their keys (lifecycle's CreationExtras); kind 0 is the empty set, 1 a mutable
 * copy.
 */
public abstract class CreationExtrasMap {
    public final int kind;
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    protected CreationExtrasMap(int kind) {
        this.kind = kind;
    }
}
