package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** State a shape drawable is built from: the shape it draws. */
public class DrawableState {
    public final ShapeAppearanceModel shapeAppearanceModel;

    public DrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }
}
