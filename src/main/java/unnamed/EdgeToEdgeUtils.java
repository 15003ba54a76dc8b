package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

/** Lays windows out edge to edge: content under transparent system bars. */
public final class EdgeToEdgeUtils {
    private EdgeToEdgeUtils() {
    }

    public static void applyEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Touch feedback for a tappable view (see ViewFeedback). */
    public static void applyEdgeToEdge(View view, boolean selectable, boolean selected) {
        ViewFeedback.attach(view, selectable, selected);
    }

    public static void applySelectedState(View view, boolean selectable, boolean selected) {
        ViewFeedback.attach(view, selectable, selected);
    }

    public static void applyTextStyle(View view, boolean selectable, boolean selected) {
        ViewFeedback.attach(view, selectable, selected);
    }

    public static void applyInsets(View view, boolean selectable, boolean selected) {
        ViewFeedback.attach(view, selectable, selected);
    }

    public static void enableEdgeToEdge(Window window) {
        applyEdgeToEdge(window);
    }

    public static void enable(Window window) {
        applyEdgeToEdge(window);
    }

    public static void apply(Window window) {
        applyEdgeToEdge(window);
    }

    public static void setupEdgeToEdge(Window window) {
        applyEdgeToEdge(window);
    }

    /** Asks the fragment's view for insets again (after its callback ran). */
    public static void apply(BaseFragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            ViewCompat.requestApplyInsets(view);
        }
    }

    /** Freezes a list of names once it is filled (kotlin's buildList), so it stays as built. */
    public static StringCollection toUnmodifiable(StringCollection names) {
        names.build();
        return names;
    }
}
