/*
 * A Material shape drawable whose shape comes either from a DrawableState's appearance model or
 * straight from a ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Material shape drawable built from a DrawableState. */
public class BaseDrawable extends MaterialShapeDrawable {
    public BaseDrawable(DrawableState state) {
        super(state.shapeAppearanceModel);
    }

    public BaseDrawable(com.google.android.material.shape.ShapeAppearanceModel model) {
        super(model);
    }
}
