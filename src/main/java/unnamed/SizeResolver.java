package unnamed;

import android.graphics.Bitmap;

/** Defaults for turning drawables into bitmaps of a target size. */
public final class SizeResolver {
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private SizeResolver() {
    }

    public static int toPixels(Step dimension, ScaleMode scale) {
        return Dimensions.toPx(dimension, scale);
    }
}
