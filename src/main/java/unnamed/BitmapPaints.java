package unnamed;

import android.graphics.Paint;

/** The paint bitmaps are redrawn with (filtered, so scaling and rotation stay smooth). */
public final class BitmapPaints {
    public static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);

    private BitmapPaints() {
    }
}
