package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bar appearance before API 30, through decor view system UI flags (androidx
 * WindowInsetsControllerCompat.Impl23).
 */
public final class LegacyInsetsController extends AbstractMapHelper {
    public final Window window;
    public final KeyboardController keyboardController;

    public LegacyInsetsController(Window window, KeyboardController keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightSystemBars(boolean light) {
        View decor = this.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            // Light icons only show on a bar the window draws itself.
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
