/*
 * Window-insets implementation that reads values straight from the platform WindowInsets,
 * converting the type mask to the platform form and the result back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApi30 extends InsetsBase {
    /**
     * A shared wrapper around the platform's already-consumed insets, built once with null as its
     * second argument.
     */
    public static final WindowInsets2 CONSUMED_INSETS = WindowInsets2.wrap(WindowInsets.CONSUMED, null);

    public InsetsApi30(WindowInsets2 compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override // unnamed.InsetsBase
    public InsetValue getInsets(int i) {
        return InsetValue.fromPlatform(platformInsets.getInsets(InsetTypes.toPlatform(i)));
    }

    @Override // unnamed.InsetsBase
    public final void onViewAttached(View view) {
    }
}
