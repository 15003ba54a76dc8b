package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/** A Material shape appearance, with its top-left corner size at hand. */
public final class ShapeModel {
    public final ShapeAppearanceModel model;
    public final CornerSizing topLeftCorner;

    public ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
        this.topLeftCorner = new CornerSizing(model.getTopLeftCornerSize());
    }

    public boolean isRoundRect(RectF bounds) {
        return model.isRoundRect(bounds);
    }
}
