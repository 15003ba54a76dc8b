package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * A group of a vector drawable: its children and its transform. stackedMatrix is recomputed on
 * each draw from the parent's matrix and localMatrix.
 */
public class GroupNode extends VectorNode {
    public final Matrix stackedMatrix = new Matrix();
    public final Matrix localMatrix = new Matrix();
    public final ArrayList<VectorNode> children = new ArrayList<>();
    public String groupName;

    public GroupNode() {
    }

    /** Deep copy of copy; named groups and paths of the copy are entered in nameMap. */
    public GroupNode(GroupNode copy, NamedObjectMap nameMap) {
        localMatrix.set(copy.localMatrix);
        groupName = copy.groupName;
        if (groupName != null) {
            nameMap.put(groupName, this);
        }
        for (VectorNode child : copy.children) {
            if (child instanceof GroupNode) {
                children.add(new GroupNode((GroupNode) child, nameMap));
            } else {
                PathNode path = ((PathNode) child).copy();
                children.add(path);
                if (path.pathName != null) {
                    nameMap.put(path.pathName, path);
                }
            }
        }
    }
}
