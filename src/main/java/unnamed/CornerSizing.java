package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** A corner size of a Material shape, read for given bounds. */
public final class CornerSizing implements CornerSize {
    public final CornerSize size;

    public CornerSizing(CornerSize size) {
        this.size = size;
    }

    public float sizeFor(RectF bounds) {
        return size.getCornerSize(bounds);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
