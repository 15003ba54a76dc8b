package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider2 extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider2(ShapeableImageView shapeableImageView) {
        super();
        this.view = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.I1I == null) {
            return;
        }
        if (shapeableImageView.I1l == null) {
            shapeableImageView.I1l = new BaseDrawable(shapeableImageView.I1I);
        }
        RectF rectF = shapeableImageView.Ill;
        Rect bounds = this.bounds;
        rectF.round(bounds);
        shapeableImageView.I1l.setBounds(bounds);
        shapeableImageView.I1l.getOutline(outline);
    }
}
