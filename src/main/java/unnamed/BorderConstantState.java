package unnamed;

import android.graphics.drawable.Drawable;

/** Constant state of a ShapeBorderDrawable: new drawables are the owner itself. */
public final class BorderConstantState extends Drawable.ConstantState {
    public final ShapeBorderDrawable owner;

    public BorderConstantState(ShapeBorderDrawable owner) {
        this.owner = owner;
    }

    @Override
    public Drawable newDrawable() {
        return owner;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
