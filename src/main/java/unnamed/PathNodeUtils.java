/*
 * Converts wrapper nodes back to PathParser nodes and has PathParser draw their commands into the
 * given Path.
 */
package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Turns path data nodes into a Path. */
public final class PathNodeUtils {
    private PathNodeUtils() {
    }

    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        PathParser.nodesToPath(unwrap(nodes), path);
    }

    /**
     * Returns a new array that holds the same node objects, not copies. A null array throws
     * NullPointerException.
     */
    static PathParser.PathDataNode[] unwrap(PathDataNode[] nodes) {
        PathParser.PathDataNode[] out = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            out[i] = nodes[i].node;
        }
        return out;
    }
}
