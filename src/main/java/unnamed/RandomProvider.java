/*
 * Returns a Random by casting whatever randomHolder.get() yields; the holder is built with
 * argument 1.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(1);

    @Override public final Random getRandom() {
        Object random = randomHolder.get();
        return (Random) random;
    }
}
