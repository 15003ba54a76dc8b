/*
 * Iterates over the keys of a MoneyBundle's bundle and casts each one to String. Removal throws in
 * both modes.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {

    public KeyIterator(MoneyBundle moneyBundle) {
        mode = 1;
        keyIterator = moneyBundle.bundle.keySet().iterator();
    }

    /**
     * Both modes read keyIterator; the mode changes only the message of the remove exception.
     */
    public final int mode;

    /**
     * Leaves keyIterator null, so it must be assigned before hasNext or next is called.
     */
    public KeyIterator() {
        mode = 0;
    }

    public Iterator keyIterator;

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return keyIterator.hasNext();
            default:
                return keyIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return (String) keyIterator.next();
            default:
                return (String) keyIterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
