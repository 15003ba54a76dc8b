/*
 * Wraps androidx PathParser nodes one to one, so path data can be parsed and copied, then
 * unwrapped again by PathNodeUtils for drawing.
 */
package unnamed;

import androidx.core.graphics.PathParser;

/** One command of vector path data ("M 0 0", "L 1 2" ...), kept as AppCompat's path node. */
public final class PathDataNode {
    public final PathParser.PathDataNode node;

    public PathDataNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    public static PathDataNode[] fromPathData(String pathData) {
        return wrap(PathParser.createNodesFromPathData(pathData));
    }

    public static PathDataNode[] deepCopy(PathDataNode[] nodes) {
        // null stays null. Otherwise the nodes are unwrapped, deep-copied by PathParser and
        // wrapped in new PathDataNode objects.
        return nodes == null ? null : wrap(PathParser.deepCopyNodes(PathNodeUtils.unwrap(nodes)));
    }

    private static PathDataNode[] wrap(PathParser.PathDataNode[] nodes) {
        PathDataNode[] out = new PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            out[i] = new PathDataNode(nodes[i]);
        }
        return out;
    }
}
