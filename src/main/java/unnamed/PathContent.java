package unnamed;

import android.graphics.Path;

import java.util.List;

/** A path in a merge: yields its path and lists its leaf paths. */
public interface PathContent extends ContentNode {
    Path getPath();

    void collectPaths(List<PathContent> collectedPaths, List<PathContent> filteredPaths);
}
