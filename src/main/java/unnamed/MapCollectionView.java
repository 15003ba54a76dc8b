/*
 * Presents an ArrayHashMap as a live collection of its entries or of its keys, depending on kind.
 * Reads go straight to the map's length and lookup, and removals call back into the map, so
 * changes show in both; adding through the view is always rejected. Every removing method checks
 * the map's mutability first, except an entry removal given a non-entry object, which returns
 * false without the check.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view (kind 0) or key view (other kinds) of an {@link ArrayHashMap}.
 */
public final class MapCollectionView extends BaseCollectionView {
    public final int kind;
    public final ArrayHashMap map;

    public MapCollectionView(ArrayHashMap map, int i) {
        super(0);
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Entries and keys have the same count, so both kinds report the map's length.
        switch (this.kind) {
            case 0:
                return this.map.length;
            default:
                return this.map.length;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-entry argument fails the cast with ClassCastException, and a null one
                // fails the null check, before UnsupportedOperationException is reached.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches only if its key is present and the stored value equals its
                // value. For {a=1}, (a,1) is contained; (a,2) is not, because the values differ;
                // and (b,1) is not, because findKey returns a negative index.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ArrayHashMap entries = this.map;
                int index = entries.findKey(entry.getKey());
                if (index >= 0) {
                    Object[] values = entries.valuesArray;
                    values.getClass();
                    return GuideState.areEqual(values[index], entry.getValue());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Entry containment is delegated to the map, while the key view falls back to the
                // base class.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Passes 0 to the iterator for the entry view and 1 for the key view.
                return new MapIterator(this.map, 0);
            default:
                return new MapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Removal needs both key and value to match. Removing (a,2) from {a=1} finds the
                // key but fails the value check, so the map is unchanged and false is returned.
                if (obj instanceof Map.Entry) {
                    ArrayHashMap entries = this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    entries.checkIsMutable();
                    int index = entries.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = entries.valuesArray;
                        values.getClass();
                        if (GuideState.areEqual(values[index], entry.getValue())) {
                            entries.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Removing a key drops its whole entry from the map.
                ArrayHashMap keys = this.map;
                keys.checkIsMutable();
                int keyIndex = keys.findKey(obj);
                if (keyIndex < 0) {
                    z = false;
                } else {
                    keys.removeEntryAt(keyIndex);
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        switch (this.kind) {
            case 0:
                // Mutability is checked before the base implementation runs, even when the
                // argument collection is empty.
                this.map.checkIsMutable();
                return super.removeAll(collection);
            default:
                this.map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        switch (this.kind) {
            case 0:
                this.map.checkIsMutable();
                return super.retainAll(collection);
            default:
                this.map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
