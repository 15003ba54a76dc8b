package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListHolder {
    public CopyOnWriteArrayList listeners;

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
