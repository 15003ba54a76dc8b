package unnamed;

import java.util.ArrayList;

/**
 * Content that key paths can reach. Its addValueCallback(TypedDelegate, Object) is declared once
 * TypedDelegate is in the build.
 */
public interface KeyPathTarget {
    void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath);
}
