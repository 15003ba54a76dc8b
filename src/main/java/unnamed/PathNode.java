package unnamed;

/** A path of a vector drawable: its path data and fill rule (0 winding, 1 even-odd). */
public abstract class PathNode extends VectorNode {
    public PathDataNode[] nodes;
    public int fillRule;
    public String pathName;

    public abstract PathNode copy();

    protected final <T extends PathNode> T copyInto(T copy) {
        copy.nodes = PathDataNode.deepCopy(nodes);
        copy.fillRule = fillRule;
        copy.pathName = pathName;
        return copy;
    }
}
