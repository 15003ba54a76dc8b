package unnamed;

import java.util.ArrayDeque;
import java.util.TreeMap;

/** Default containers by kind: 21 an ArrayDeque (for queues), 22 a TreeMap (for sorted maps). */
public final class QueueOrSortedMapConstructor implements ObjectConstructor {
    public final int kind;

    public QueueOrSortedMapConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 21 ? new ArrayDeque<Object>() : new TreeMap<Object, Object>();
    }
}
