package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** Repeated-field list of a message; changes are refused once it is frozen (isMutable false). */
public class ProtobufList extends AbstractList implements RandomAccess, ListMarker, ExtractorOutput {
    protected final ArrayList items;
    public boolean isMutable;

    public ProtobufList(ArrayList items, boolean isMutable) {
        this.items = items;
        this.isMutable = isMutable;
    }

    public ProtobufList mutableCopy() {
        return new ProtobufList(new ArrayList(items), true);
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtobufList(copy, true);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return items.remove(index);
    }
}
