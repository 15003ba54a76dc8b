package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabVisibleCallback extends ArrayHelpers {
    @Override
    public final void onTransitionEnd() {
        int i = BottomAppBar.I111;
    }
}
