package unnamed;

/**
 * A set compared by identity (compose IdentityArraySet): values[0 until size] are kept sorted by
 * identity hash code, so membership is a binary search.
 */
public final class IdentityArraySet<T> {
    public int size;
    public Object[] values = new Object[16];

    public boolean contains(T value) {
        return value != null && find(value) >= 0;
    }

    /** Adds value unless it is already there; returns whether it was added. */
    public boolean add(T value) {
        int index = size > 0 ? find(value) : -1;
        if (index >= 0) {
            return false;
        }
        int insertAt = -(index + 1);
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(values, insertAt, values, insertAt + 1, size - insertAt);
        values[insertAt] = value;
        size++;
        return true;
    }

    /** The index of value, or -(insertion point + 1) when it is absent. */
    private int find(Object value) {
        int hash = System.identityHashCode(value);
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object midValue = values[mid];
            int midHash = System.identityHashCode(midValue);
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                if (midValue == value) {
                    return mid;
                }
                // Equal hashes: look at the neighbours that share this hash.
                for (int i = mid - 1; i >= 0 && System.identityHashCode(values[i]) == hash; i--) {
                    if (values[i] == value) {
                        return i;
                    }
                }
                int i = mid + 1;
                for (; i < size && System.identityHashCode(values[i]) == hash; i++) {
                    if (values[i] == value) {
                        return i;
                    }
                }
                return -(i + 1);
            }
        }
        return -(low + 1);
    }
}
