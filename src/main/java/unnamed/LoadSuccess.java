/*
 * Holds the result of a successful image load. It keeps the drawable, the options used, where the
 * image came from (LoadedFrom), its memory and disk cache keys, and two flags. The constructor
 * sets every field once, and none of them can change afterwards.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** A successful image load and what is known about it. */
public final class LoadSuccess {
    public final Drawable drawable;
    public final Options options;
    public final LoadedFrom dataSource;
    public final CacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public LoadSuccess(Drawable drawable, Options options, LoadedFrom dataSource, CacheKey memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.options = options;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
