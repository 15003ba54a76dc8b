package unnamed;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * Shows and hides the soft keyboard for a view (androidx SoftwareKeyboardControllerCompat).
 */
public final class KeyboardController {
    public final SoftwareKeyboardControllerCompat impl;

    public KeyboardController(View view) {
        this.impl = new SoftwareKeyboardControllerCompat(view);
    }

    public void show() {
        this.impl.show();
    }

    public void hide() {
        this.impl.hide();
    }
}
