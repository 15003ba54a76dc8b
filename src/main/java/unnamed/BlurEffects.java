package unnamed;

import android.os.Build;
import android.widget.ImageView;

/** Render effects on the popup backdrop (API 31+). */
public final class BlurEffects {
    private BlurEffects() {
    }

    public static void clear(ImageView view) {
        if (Build.VERSION.SDK_INT >= 31) {
            view.setRenderEffect(null);
        }
    }
}
