package unnamed;

import android.graphics.Typeface;

/** The app's typefaces (regular and bold from FontLoader); labels use the bold face. */
public final class Fonts extends FontLoader {
    private Fonts() {
    }

    public static Typeface getLabelTypeface() {
        return getBoldTypeface();
    }
}
