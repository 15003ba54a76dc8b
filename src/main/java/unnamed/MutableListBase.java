/*
 * A list base that starts mutable or frozen. makeImmutable freezes it, and each bulk change and
 * clear then goes through ensureIsMutable before it reaches AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can be frozen: once isMutable is false every change throws (protobuf AbstractProtobufList). */
public abstract class MutableListBase extends AbstractList {
    /**
     * Nothing in this class sets the flag back to true once makeImmutable has cleared it.
     */
    public boolean isMutable;

    public MutableListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            // The exception carries no message, so callers see only the type.
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable copy with room for capacity elements. */
    public abstract MutableListBase mutableCopyWithCapacity(int capacity);

    @Override
    public boolean addAll(Collection collection) {
        // The check comes before the delegate, so a frozen list throws even when nothing would
        // change, e.g. addAll of an empty collection.
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        // AbstractList.clear removes elements through the subclass, so without this check a frozen
        // list could be emptied.
        ensureIsMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        ensureIsMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureIsMutable();
        return super.retainAll(collection);
    }
}
