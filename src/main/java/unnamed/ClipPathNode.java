package unnamed;

/** A clip path: narrows the canvas for the nodes drawn after it in its group. */
public class ClipPathNode extends PathNode {
    @Override
    public PathNode copy() {
        return copyInto(new ClipPathNode());
    }
}
