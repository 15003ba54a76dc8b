package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Glance's layout configuration of one widget (LayoutConfiguration): I maps each layout node (on0)
 * to its index, l1 holds the indexes in use; only those are saved.
 */
public final class en0 {
    public final Map I;
    public final Set l1;

    public en0(Map layoutIndexes, Set usedIndexes) {
        this.I = layoutIndexes;
        this.l1 = usedIndexes;
    }
}
