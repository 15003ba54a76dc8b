package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TranslateFabAction extends ArrayHelpers {
    public final BottomAppBar bar;
    public final int translationOffset;

    public TranslateFabAction(BottomAppBar bounceState, int translatedXOffset) {
        this.bar = bounceState;
        this.translationOffset = translatedXOffset;
    }

    @Override
    public final void translateFab(FloatingActionButton translatedFab) {
        int i = BottomAppBar.I111;
        translatedFab.setTranslationX(bar.lll1(translationOffset));
        FabVisibleCallback fabVisibleCallback = new FabVisibleCallback();
        translatedFab.lIl(fabVisibleCallback, true);
    }
}
