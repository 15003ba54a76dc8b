/*
 * Merges child paths into one Path under the group's transform, and flattens nested groups into a
 * list of leaf paths. getPath rebuilds the same path field on every call, so a Path returned
 * earlier changes when getPath is called again.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/** A group of paths under one transform (Lottie ContentGroup as a path). */
public class PathGroup implements PathContent {
    public final List<PathContent> children;
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    public final TransformHolder transform;
    private final Path path = new Path();

    public PathGroup(List<PathContent> children, TransformHolder transform) {
        this.children = children;
        this.transform = transform;
    }

    public List<PathContent> getChildren() {
        return children;
    }

    @Override
    public Path getPath() {
        if (transform != null) {
            // With no transform the matrix is reset to identity, so children are added unchanged.
            matrix.set(transform.toMatrix());
        } else {
            matrix.reset();
        }
        path.reset();
        // Children are added from last to first, so the combined path reverses the list order.
        for (int i = children.size() - 1; i >= 0; i--) {
            path.addPath(children.get(i).getPath(), matrix);
        }
        return path;
    }

    /** Leaf paths go to collectedPaths; nested groups are walked. */
    @Override
    public void collectPaths(List<PathContent> collectedPaths, List<PathContent> filteredPaths) {
        for (int i = 0; i < children.size(); i++) {
            PathContent child = children.get(i);
            if (child instanceof PathGroup) {
                // The recursion flattens groups nested to any depth, adding only their non-group
                // children.
                child.collectPaths(collectedPaths, filteredPaths);
            } else {
                collectedPaths.add(child);
            }
        }
    }
}
