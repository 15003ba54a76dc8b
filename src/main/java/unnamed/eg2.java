package unnamed;

import android.view.View;

/** Sets a view's window-insets listener (androidx ViewCompat.setOnApplyWindowInsetsListener). */
public final class eg2 {
    private eg2() {
    }

    public static void IIl(View view, InsetsListener listener) {
        ViewInsets.setInsetsListener(view, listener);
    }
}
