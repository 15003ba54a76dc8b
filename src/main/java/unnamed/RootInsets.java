package unnamed;

import android.view.View;

/** The insets the view's window last dispatched, or null (see ViewInsetsAccess). */
public final class RootInsets {
    private RootInsets() {
    }

    public static WindowInsets2 get(View view) {
        return ViewInsetsAccess.getRootWindowInsets(view);
    }
}
