/*
 * Passes display-change callbacks from DisplayManager on to a FrameReleaseHelper, but only for the
 * default display; added and removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Tells the frame release helper when the default display changes. */
public final class DisplayHelper implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final FrameReleaseHelper listener;

    public DisplayHelper(DisplayManager displayManager, FrameReleaseHelper listener) {
        this.displayManager = displayManager;
        this.listener = listener;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Display id 0 is Display.DEFAULT_DISPLAY; changes to any other display are dropped here.
        if (displayId == 0) {
            listener.onDefaultDisplayChanged(displayManager.getDisplay(0));
        }
    }
}
