package unnamed;

import android.graphics.drawable.Drawable;

/** A fetched or decoded drawable, whether it was sampled down, and where it came from. */
public final class DrawableResult implements FetchedSource {
    public final Drawable drawable;
    public final boolean isSampled;
    public final LoadedFrom dataSource;
    public final String diskCacheKey;

    public DrawableResult(Drawable drawable, boolean isSampled, LoadedFrom dataSource) {
        this(drawable, isSampled, dataSource, null);
    }

    public DrawableResult(Drawable drawable, boolean isSampled, LoadedFrom dataSource, String diskCacheKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
}
