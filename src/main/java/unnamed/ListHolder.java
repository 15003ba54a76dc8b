package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListHolder {
    public CopyOnWriteArrayList listeners;

    /** The shared empty list; some callers read it only so that this class is loaded. */
    public static final List list = java.util.Collections.emptyList();

    /**
     * Returns only for an empty list. The first element makes it throw.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            throw StringUtils2.unexpectedElement(iterator);
        }
    }
}
