package unnamed;

import android.view.View;

/** Keeps a bottom sheet clear of the navigation bar: its bottom padding follows the bar's inset. */
public final class SystemBarsListener implements InsetsListener {
    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        InsetValue bars = insets.impl.getInsets(InsetsPaddingListener.SYSTEM_BARS);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
