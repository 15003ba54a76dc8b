package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * R8 merged two classes here. {@code FifoCache(kind, weakCache)} is the strong memory cache used
 * when no memory may be given to one: it keeps nothing itself and leaves every bitmap to the
 * weak cache. {@code FifoCache(prefs)} is the story screen's model over the preferences.
 */
public final class FifoCache implements ResourceOwner {
    public static final Companion Companion = new Companion();

    /** The companion the story screen reads before making its model. */
    public static final class Companion {
        private Companion() {
        }
    }

    public final int kind;
    /** The weak bitmap cache (StateHolder) every entry is left to. */
    public final Object weakCache;
    public final PrefsStore prefs;

    public FifoCache(int kind, Object weakCache) {
        this.kind = kind;
        this.weakCache = weakCache;
        this.prefs = null;
    }

    public FifoCache(PrefsStore prefs) {
        this.kind = -1;
        this.weakCache = null;
        this.prefs = prefs;
    }

    /** Keeps nothing: the bitmap goes straight to the weak cache. */
    @Override
    public void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras) {
        ((StateHolder) weakCache).put2(key, bitmap, extras, bitmap.getAllocationByteCount());
    }

    /** The story status read from the preferences: is_vip, then whether a free plan id is saved. */
    public final StoryStatus getStatus() {
        if (prefs.getBoolean("is_vip", false)) {
            return StoryStatus.VIP;
        }
        return prefs.getInt("ExploreStoryViewController_free_id", -1) == -1 ? StoryStatus.FREE : StoryStatus.USED;
    }
}
