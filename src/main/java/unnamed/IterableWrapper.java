/*
 * Turns a stored source object into an iterator, chosen by a type code. Type 0 treats the source
 * as an Iterator and returns it as is. Any other type casts the source to a String and wraps it in
 * a TextIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements IteratorSource {

    public final int type;
    public final Object source;

    public IterableWrapper(int i, Object obj) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                // Returns the same stored iterator on every call, so repeated calls share its
                // position.
                return (Iterator) this.source;
            default:
                return new TextIterator((String) this.source);
        }
    }
}
