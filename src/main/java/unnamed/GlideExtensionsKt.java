package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Requests a window-insets pass for a view (the name is R8's, not Glide's). */
public final class GlideExtensionsKt {
    private GlideExtensionsKt() {
    }

    public static void requestApply(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
