/*
 * Wraps a Bitmap as an OverlayState, with a toString that reports only the bitmap's pixel size.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider implements OverlayState {
    public final Bitmap bitmap;

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * A 640 by 480 bitmap gives BitmapImageProvider(bitmap=Bitmap(640px x 480px)).
     */
    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        StringBuilder sb = new StringBuilder("BitmapImageProvider(bitmap=Bitmap(");
        sb.append(bitmap.getWidth());
        sb.append("px x ");
        sb.append(bitmap.getHeight());
        sb.append("px))");
        return sb.toString();
    }
}
