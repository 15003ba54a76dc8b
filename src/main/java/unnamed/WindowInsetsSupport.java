package unnamed;

import android.view.View;

/** Sets a view's window-insets listener (see ViewInsets). */
public final class WindowInsetsSupport {
    private WindowInsetsSupport() {
    }

    public static void setListener(View view, InsetsListener listener) {
        ViewInsets.setInsetsListener(view, listener);
    }
}
