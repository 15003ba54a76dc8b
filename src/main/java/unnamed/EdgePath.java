package unnamed;

import com.google.android.material.shape.ShapePath;

/** The path an edge treatment draws into (Material ShapePath); moveTo draws a straight edge to the point. */
public class EdgePath extends ShapePath {
    public void moveTo(float x, float y) {
        lineTo(x, y);
    }
}
