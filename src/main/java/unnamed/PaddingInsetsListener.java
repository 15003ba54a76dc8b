package unnamed;

import android.view.View;

/**
 * Material's insets listener: gets the view's padding from before any insets (changed in place)
 * along with the insets.
 */
public interface PaddingInsetsListener {
    WindowInsets2 onApplyInsets(View view, WindowInsets2 insets, PaddingState padding);
}
