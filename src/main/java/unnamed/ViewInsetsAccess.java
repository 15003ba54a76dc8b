/*
 * Wraps the root window insets as WindowInsets2 and ties them to the view's root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * ViewCompat.getRootWindowInsets: the insets the view's window last dispatched, or null.
 */
public final class ViewInsetsAccess {
    private ViewInsetsAccess() {
    }

    public static WindowInsets2 getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsets2 compat = WindowInsets2.wrap(insets, null);
        // The wrapper is made without a view, so the root view is passed in afterwards.
        compat.impl.onViewAttached(view.getRootView());
        return compat;
    }
}
