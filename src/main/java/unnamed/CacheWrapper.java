package unnamed;

import android.view.View;
import android.widget.TextView;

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

    public CacheWrapper(View target, TextView secondaryView) {
        this.target = target;
        this.secondaryView = secondaryView;
    }
}
