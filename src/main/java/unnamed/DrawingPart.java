/*
 * Drawable content: it takes the contents around it, reports a name, draws on a canvas through a
 * matrix at an alpha, and measures its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

/** Content that draws itself (Lottie DrawingContent). */
public interface DrawingPart extends DrawContent, ContentPart, ContentItem, ContentNode {
    void setContents(List contentsBefore, List contentsAfter);

    String getName();

    void draw(Canvas canvas, Matrix matrix, int alpha);

    void getBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
