package unnamed;

import android.view.View;

/**
 * Insets listener the merged listener classes implement (androidx OnApplyWindowInsetsListener).
 */
public interface InsetsListener {
    WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets);
}
