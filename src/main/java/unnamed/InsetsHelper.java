/*
 * Static helpers that each only request a new window-insets dispatch for the view through
 * ViewCompat.requestApplyInsets, so all five names act alike.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Asks views for a new window-insets pass once their insets listener is set. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void apply(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void setup(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * It consumes nothing here; like the others, it only requests another insets pass.
     */
    public static void consumeSystemInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
