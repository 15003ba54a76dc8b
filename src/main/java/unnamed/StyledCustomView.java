/*
 * View subclass that adds three mutable int style fields, which stay zero until set; the
 * constructor passes every argument to BaseStyledView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledCustomView extends BaseStyledView {
    public int maxLines;
    public int iconSize;
    public int strokeWidth;

    public StyledCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
