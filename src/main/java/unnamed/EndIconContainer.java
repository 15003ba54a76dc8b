/*
 * A horizontal LinearLayout that holds a text field's end icon button and shows or hides itself
 * along with that icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/** The end part of a text field: holds the end icon button of a TextInputLayout. */
public class EndIconContainer extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconContainer(Context context, TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        super(context);
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
        addView(endIconView);
    }

    public void setEndIconVisible(boolean visible) {
        // Acts only when the requested state differs from the icon's current one, and an INVISIBLE
        // icon counts as not shown. A hidden icon becomes GONE, so it takes no space, and the
        // container is hidden with it.
        if ((endIconView.getVisibility() == View.VISIBLE) != visible) {
            endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
