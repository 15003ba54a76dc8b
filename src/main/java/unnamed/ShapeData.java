/*
 * Holds a path's start vertex, closed flag and curves; the curve list is copied from the caller's,
 * and the no-argument form starts with no vertex, open and with no curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF vertex;
    public boolean closed;

    public ShapeData(PointF vertex, boolean closed, List curves) {
        this.vertex = vertex;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
