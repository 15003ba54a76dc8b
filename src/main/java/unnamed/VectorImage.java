package unnamed;

import android.graphics.PorterDuff;

/** Defaults of vector drawables. */
public final class VectorImage {
    /** Tint mode used when a vector drawable names none. */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private VectorImage() {
    }
}
