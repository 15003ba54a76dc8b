package unnamed;

import android.graphics.Typeface;

/** The app's typefaces (regular and bold from FontLoader); labels use the bold face. */
public final class Fonts extends FontLoader {
    /**
     * Widget text can name only a system family: the app's faces (Bitter, with system serif as the
     * last fallback) are serif, so both text styles use serif and differ by weight.
     */
    public static final FontFamilyRef regularFamily = new FontFamilyRef("serif");
    public static final FontFamilyRef boldFamily = regularFamily;

    private Fonts() {
    }

    public static Typeface getLabelTypeface() {
        return getBoldTypeface();
    }
}
