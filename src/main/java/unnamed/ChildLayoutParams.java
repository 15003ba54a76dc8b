/*
 * Layout parameters that add a gravity value and an isAuto flag to the standard width and height;
 * they are built from explicit sizes or from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean isAuto;

    public ChildLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
