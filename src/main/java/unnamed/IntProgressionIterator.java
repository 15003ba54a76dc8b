/*
 * Steps next until it equals finalElement, so last must be reachable from first in whole steps, as
 * IntStepRange's computed last ensures.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks first, first + step, ... up to last (kotlin IntProgressionIterator). */
public final class IntProgressionIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when step points away from last: first 5, last 3 and step 1 give hasNext false.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        // Matching finalElement exactly means next never steps past last: first 1, last 5 and step
        // 2 yield 1, 3, 5, then hasNext is cleared.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
