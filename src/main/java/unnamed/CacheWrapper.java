package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * R8 merged two classes here: the settings menu row binding (the row's icon view and its title),
 * and the strong memory cache, a ConfigCache of kind 0 that hands evicted bitmaps to the weak
 * cache stateHolder.
 */
public final class CacheWrapper implements ResourceOwner {
    public final View target;
    public final TextView secondaryView;
    public StateHolder stateHolder;
    public ConfigCache configCache;

    public CacheWrapper() {
        this(null, null);
    }

    /** Keeps the bitmap while it fits in the cache; a larger one goes to the weak cache. */
    @Override
    public void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras) {
        int size = bitmap.getAllocationByteCount();
        if (size <= configCache.maxSize()) {
            configCache.put(key, new CacheEntry(bitmap, extras, size));
        } else {
            configCache.remove(key);
            stateHolder.put2(key, bitmap, extras, size);
        }
    }

    public CacheWrapper(View target, TextView secondaryView) {
        this.target = target;
        this.secondaryView = secondaryView;
    }
}
