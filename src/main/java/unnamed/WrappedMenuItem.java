package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** Framework MenuItem view of a support menu item. */
public class WrappedMenuItem extends MenuItemWrapperICS {
    public WrappedMenuItem(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
