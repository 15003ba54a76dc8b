package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Merged helpers, and the floating button's visibility listener (material
 * OnVisibilityChangedListener) the bottom bar's fab actions extend. Still to come:
 * applyCallback/reduce (measurement scripts, slice 15), text/label/rememberLambda (Glance,
 * slices 12 and 21).
 */
public class ArrayHelpers extends FloatingActionButton.OnVisibilityChangedListener {
    /** As a button's visibility listener: what runs once the button is shown again. */
    public void onTransitionEnd() {
    }

    /** As a button's visibility listener: what runs once the button is hidden. */
    public void translateFab(FloatingActionButton fab) {
    }

    @Override
    public void onShown(FloatingActionButton fab) {
        onTransitionEnd();
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        translateFab(fab);
    }

    /** Sets the splash title in the app's regular typeface, once the font assets are known. */
    public static void applyFont(Context context, TextView title) {
        if (FontLoader.isAssetsSet()) {
            title.setTypeface(FontLoader.getRegularTypeface());
        }
    }

    public static void applyTypeface(Context context, TextView title) {
        applyFont(context, title);
    }

    public static Intent buildVipIntent(Context context, String source, String entryMode) {
        return CommonUtilsKt.createIntent(context, source, entryMode);
    }
}
