/*
 * Holds the one shared empty iterator from Collections, yielding nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator instance = Collections.emptyIterator();
}
