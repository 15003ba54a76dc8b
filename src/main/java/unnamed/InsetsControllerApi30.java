package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30+ bar appearance through the platform WindowInsetsController (androidx
 * WindowInsetsControllerCompat.Impl30). When window is set, the legacy light-status-bar flag on
 * the decor view is kept in step.
 */
public final class InsetsControllerApi30 extends AbstractMapHelper {
    public final WindowInsetsController controller;
    public final KeyboardController keyboardController;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, KeyboardController keyboardController) {
        this.controller = controller;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightSystemBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        if (this.window != null) {
            View decor = this.window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
