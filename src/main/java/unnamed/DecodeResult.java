package unnamed;

import android.graphics.drawable.BitmapDrawable;

/** A decoded image, and whether it was sampled down from a larger source. */
public final class DecodeResult {
    public final BitmapDrawable drawable;
    public final boolean isSampled;

    public DecodeResult(BitmapDrawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
