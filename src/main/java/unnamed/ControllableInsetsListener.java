/*
 * Keeps a shared flag in step with the window's insets controller, storing on each change whether
 * the keyboard's inset type is controllable.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records in imeControllable whether the window can currently control the keyboard insets.
 */
public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public ControllableInsetsListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Only the ime bit of the mask counts, so a mask holding just other types stores false.
        this.imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
