package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/** End icon container that also keeps the end icon's long-click listener. */
public class IconFieldLayout extends EndIconContainer {
    public View.OnLongClickListener endIconListener;

    public IconFieldLayout(Context context, TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        super(context, textInputLayout, endIconView);
    }
}
