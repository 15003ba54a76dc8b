package unnamed;

import android.view.View;

/**
 * Listener that WindowInsetsApplier hands each insets pass to (androidx
 * OnApplyWindowInsetsListener); it returns the insets left for the children.
 */
public interface WindowInsetsCallback {
    WindowInsets2 applyInsets(View view, WindowInsets2 insets);
}
