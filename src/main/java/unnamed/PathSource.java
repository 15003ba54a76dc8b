package unnamed;

import android.graphics.Path;

import java.util.List;

/** Content that yields a path (Lottie PathContent). */
public interface PathSource extends ContentNode, ContentPart, ContentItem, PathKeyElement, UpdateListener {
    Path getPath();

    void setContents(List contentsBefore, List contentsAfter);
}
