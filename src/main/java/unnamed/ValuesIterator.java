/*
 * Iterates the values of Map entries by mapping each element of the wrapped iterator to its
 * getValue().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends IteratorWrapper {
    @Override // unnamed.IteratorWrapper
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public ValuesIterator(Iterator it) {
        super(it);
    }
}
