package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** A memory-cache entry: the bitmap, its extras and its size in bytes. */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map<String, Object> map;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map<String, Object> map, int size) {
        this.bitmap = bitmap;
        this.map = map;
        this.size = size;
    }
}
