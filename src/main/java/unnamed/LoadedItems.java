package unnamed;

import java.util.List;

/** The book list a sheet shows, and whether it still has to be loaded from the server. */
public final class LoadedItems {
    public final List items;
    public final boolean needsLoad;

    public LoadedItems(List items, boolean needsLoad) {
        this.items = items;
        this.needsLoad = needsLoad;
    }
}
