package unnamed;

import android.view.View;

/** Pads its view by the system bar insets, so edge-to-edge content stays clear of the bars. */
public class InsetsPaddingListener implements InsetsListener {
    /** The system bars: status bar, navigation bar and caption bar (see InsetTypes). */
    public static final int SYSTEM_BARS = 7;

    public final int kind;

    public InsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        InsetValue bars = insets.impl.getInsets(SYSTEM_BARS);
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
