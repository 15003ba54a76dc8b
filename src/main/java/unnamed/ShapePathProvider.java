package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/** Builds the outline path of a ShapeModel with Material's path provider. */
public class ShapePathProvider extends ShapeAppearancePathProvider {
    public void computePath(ShapeModel shape, float interpolation, RectF bounds, PathListener listener, Path path) {
        calculatePath(shape.model, interpolation, bounds, listener, path);
    }
}
