package unnamed;

/** The watch page's StoryCache listener (see {@link CacheListener}). */
public final class CacheObserver extends CacheListener {
    public CacheObserver(int kind, WatchFragment owner) {
        super(kind, owner);
    }
}
