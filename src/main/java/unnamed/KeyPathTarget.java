package unnamed;

import java.util.ArrayList;

/** Content that key paths can reach and that takes value callbacks. */
public interface KeyPathTarget {
    void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath);

    void addValueCallback(TypedDelegate callback, Object property);
}
