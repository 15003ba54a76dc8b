package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view built with a default style attribute and a default style resource. */
public class BaseStyledView extends View {
    public BaseStyledView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
