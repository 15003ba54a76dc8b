/*
 * Moves a floating action button horizontally to the X translation the bottom bar's
 * getFabTranslationX computes for the stored offset, called through LibraryInternals, then shows
 * the button with a FabVisibleCallback whose transition-end hook does nothing.
 */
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
        // The release build read an unused BottomAppBar static here.
        translatedFab.setTranslationX((Float) LibraryInternals.call(bar, "getFabTranslationX", translationOffset));
        FabVisibleCallback fabVisibleCallback = new FabVisibleCallback();
        translatedFab.show(fabVisibleCallback);
    }
}
