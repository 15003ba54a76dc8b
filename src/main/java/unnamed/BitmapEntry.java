package unnamed;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.Map;

/** A weak-cache entry: the bitmap (held weakly), its identity hash, extras and size. */
public final class BitmapEntry {
    public final int hash;
    public final WeakReference<Bitmap> ref;
    public final Map<String, Object> map;
    public final int sampleSize;

    public BitmapEntry(int hash, WeakReference<Bitmap> ref, Map<String, Object> map, int sampleSize) {
        this.hash = hash;
        this.ref = ref;
        this.map = map;
        this.sampleSize = sampleSize;
    }
}
