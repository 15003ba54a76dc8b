/*
 * Reads a view's elevation straight from the platform View.getElevation.
 */
package unnamed;

import android.view.View;

/**
 * ViewCompat.getElevation.
 */
public final class ViewElevations {
    private ViewElevations() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
