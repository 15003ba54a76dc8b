/*
 * Combines several child path contents into one path according to the MergeSpec's mode.
 * absorbContents takes over the path contents that come before this node in a layer list. getPath
 * rebuilds the result on every call, either by plain concatenation or by a boolean path operation.
 * collectPaths forwards to each child. The three Path fields are reused buffers, so the object
 * getPath returns is overwritten by the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathContent, PathOwner {
    public final Path firstPath = new Path();
    public final Path mergedPath = new Path();
    public final Path resultPath = new Path();
    public final ArrayList<PathContent> pathContents = new ArrayList<>();
    public final MergeSpec mergePaths;

    public MergePathsContent(MergeSpec mergePaths) {
        this.mergePaths = mergePaths;
    }

    public final void mergePaths(Path.Op op) {
        // Both buffers are reset so no geometry from a previous call carries over.
        mergedPath.reset();
        firstPath.reset();
        // Children from the last down to index 1 go into mergedPath, and child 0 alone goes into
        // firstPath. With three children and REVERSE_DIFFERENCE, the result is children 1 and 2
        // minus child 0. An empty list makes the later get(0) throw IndexOutOfBoundsException.
        for (int i = pathContents.size() - 1; i >= 1; i--) {
            PathContent content = pathContents.get(i);
            if (content instanceof PathGroup) {
                PathGroup pathGroup = (PathGroup)content;
                List<PathContent> pathContents = pathGroup.getChildren();
                for (int j = pathContents.size() - 1; j >= 0; j--) {
                    Path path = pathContents.get(j).getPath();
                    // A group with a transform uses that transform's matrix; otherwise the group's
                    // own matrix is reset to identity. The Path the child returned is then
                    // transformed in place.
                    Matrix matrix = pathGroup.matrix;
                    TransformHolder transformation = pathGroup.transform;
                    if (transformation != null) {
                        matrix = transformation.toMatrix();
                    } else {
                        matrix.reset();
                    }
                    path.transform(matrix);
                    mergedPath.addPath(path);
                }
            } else {
                mergedPath.addPath(content.getPath());
            }
        }
        PathContent content = pathContents.get(0);
        if (content instanceof PathGroup) {
            PathGroup pathGroup = (PathGroup)content;
            List<PathContent> pathContents = pathGroup.getChildren();
            // Child 0's group members are added in forward order, unlike the reverse walk above.
            for (int i = 0; i < pathContents.size(); i++) {
                Path path = pathContents.get(i).getPath();
                Matrix matrix = pathGroup.matrix;
                TransformHolder transformation = pathGroup.transform;
                if (transformation != null) {
                    matrix = transformation.toMatrix();
                } else {
                    matrix.reset();
                }
                path.transform(matrix);
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }
        resultPath.op(firstPath, mergedPath, op);
    }

    @Override
    public final Path getPath() {
        // The result is reset first so it holds only this call's geometry.
        resultPath.reset();
        // When enabled is set, the empty path is returned; only a cleared flag leads on to
        // combining.
        if (mergePaths.enabled) {
            return resultPath;
        }
        // Mode 0 concatenates all children in list order without any boolean operation. A mode
        // outside 0 to 4 leaves the result empty.
        switch (HashUtil.getMergeMode(mergePaths.mode)) {
            case 0:
                int i = 0;
                while (i < pathContents.size()) {
                    resultPath.addPath(pathContents.get(i).getPath());
                    i++;
                }
                break;
            case 1:
                mergePaths(Path.Op.UNION);
                break;
            case 2:
                mergePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                mergePaths(Path.Op.INTERSECT);
                break;
            case 4:
                mergePaths(Path.Op.XOR);
                break;
        }
        return resultPath;
    }

    @Override
    public final void absorbContents(ListIterator<ContentNode> contentLayers) {
        // Moves the iterator backward past this node, so only items that come before it are
        // examined. If this node is not in the list, the iterator is used up and nothing is
        // absorbed.
        while (contentLayers.hasPrevious() && contentLayers.previous() != this) {
        }
        while (contentLayers.hasPrevious()) {
            ContentNode content = contentLayers.previous();
            // Only path items are taken over. remove() deletes them from the caller's list, and
            // other items stay there. Items are added nearest first, so index 0 is the path item
            // directly before this node.
            if (content instanceof PathContent) {
                pathContents.add((PathContent)content);
                contentLayers.remove();
            }
        }
    }

    @Override
    public final void collectPaths(List<PathContent> collectedPaths, List<PathContent> filteredPaths) {
        for (int i = 0; i < pathContents.size(); i++) {
            pathContents.get(i).collectPaths(collectedPaths, filteredPaths);
        }
    }
}
