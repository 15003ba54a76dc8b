package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** A memory cache of loaded images (a strong cache in front of the weak one). */
public interface ResourceOwner {
    /** Caches bitmap under key with its extras. */
    void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras);
}
