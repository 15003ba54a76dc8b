/*
 * Supplies a rounded-rectangle outline sized to the stored ImageFilterView, not to the view passed
 * to getOutline. Shape 0 derives the radius from roundPercent; any other shape uses the fixed
 * round value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterView view;
    public final int shape;

    public ShapeOutlineProvider(ImageFilterView imageFilterView, int n) {
        super();
        this.shape = n;
        this.view = imageFilterView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int width;
        int height;
        switch (shape) {
            case 0: {
                width = this.view.getWidth();
                height = this.view.getHeight();
                // The radius is half the shorter side times the percent: 200 x 100 with percent 1
                // gives 50, a full pill, and percent 0.5 gives 25.
                outline.setRoundRect(0, 0, width, height, (float) (Math.min(width, height) * this.view.getRoundPercent()) / 2.0f);
                return;
            }
            default:
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.getRound());
        }
    }
}
