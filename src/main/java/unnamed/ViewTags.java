package unnamed;

import java.util.WeakHashMap;

/** Per-view registry kept weakly by view (read under several names before insets calls). */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap registry = tags;
    public static final WeakHashMap TAGS = tags;
    public static final WeakHashMap tagMap = tags;
    public static final WeakHashMap map = tags;
    public static final WeakHashMap viewMap = tags;

    private ViewTags() {
    }
}
