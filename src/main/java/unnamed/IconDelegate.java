package unnamed;

import android.view.View;

/** Behaviour of an input field's end icon, acting on the icon view. */
public class IconDelegate {
    public final View iconView;

    public IconDelegate(View iconView) {
        this.iconView = iconView;
    }
}
