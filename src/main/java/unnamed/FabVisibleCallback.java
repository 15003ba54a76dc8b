package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabVisibleCallback extends ArrayHelpers {
    @Override
    public final void onTransitionEnd() {
        // The release build read an unused BottomAppBar static here.
    }
}
