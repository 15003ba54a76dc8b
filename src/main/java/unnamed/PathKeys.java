package unnamed;

import java.util.ArrayList;

/** Key path resolution for contents (Lottie MiscUtils.resolveKeyPath). */
public final class PathKeys {
    private PathKeys() {
    }

    /** Adds the partial path extended by the content's name when the key path fully resolves to it at this depth. */
    public static void resolve(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath,
            PathKeyElement content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
