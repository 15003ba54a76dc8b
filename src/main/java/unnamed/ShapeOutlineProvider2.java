/*
 * Gives a ShapeableImageView an outline that follows its shape. A shadow drawable built from the
 * view's ShapeAppearanceModel is sized to the view's destination rectangle and then asked for its
 * outline. The drawable is created on first need and stored in the view through LibraryInternals.
 * The method does nothing when the view has no shape model.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider2 extends ViewOutlineProvider {
    public final ShapeableImageView view;
    /**
     * One Rect is reused on every getOutline call instead of allocating a new one per call.
     */
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider2(ShapeableImageView shapeableImageView) {
        super();
        this.view = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.getShapeAppearanceModel() == null) {
            return;
        }
        if (LibraryInternals.get(shapeableImageView, "shadowDrawable") == null) {
            LibraryInternals.set(shapeableImageView, "shadowDrawable", new BaseDrawable(shapeableImageView.getShapeAppearanceModel()));
        }
        RectF rectF = (RectF) LibraryInternals.get(shapeableImageView, "destination");
        Rect bounds = this.bounds;
        // round() rounds each edge of destination to the nearest integer and writes the result
        // into bounds.
        rectF.round(bounds);
        ((Drawable) LibraryInternals.get(shapeableImageView, "shadowDrawable")).setBounds(bounds);
        ((Drawable) LibraryInternals.get(shapeableImageView, "shadowDrawable")).getOutline(outline);
    }
}
