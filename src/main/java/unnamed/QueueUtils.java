package unnamed;

import java.util.NoSuchElementException;

public final class QueueUtils {
    private QueueUtils() {
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object element(Queue2 list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(0);
    }
}
