package unnamed;

import android.view.View;

/**
 * Insets of the chapter sheet's list: keeps its 10dp top and bottom padding and adds the
 * navigation bar's height below, so the last book stays above the bar.
 */
public final class SheetInsetsListener implements InsetsListener {
    public final float density;

    public SheetInsetsListener(float density) {
        this.density = density;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        InsetValue bars = insets.impl.getInsets(InsetsPaddingListener.SYSTEM_BARS);
        int padding = (int) (10.0f * density);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding + bars.bottom);
        return insets;
    }
}
