package unnamed;

import java.util.ArrayList;

/** Content that key paths can reach and that takes value callbacks. */
public interface PathKeyElement {
    String getName();

    void resolvePath(PathKey currentKeyPath, int depth, ArrayList accumulator, PathKey keyPath);

    void addValueCallback(PropertyCallback callback, Object property);
}
