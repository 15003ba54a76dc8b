/*
 * Maps long keys to objects through two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first size slots. Removal is lazy: delete stores the CallbackRegistry.DELETED
 * marker and sets needsCompaction, and size, the index-based reads and indexOfKey first run one
 * compaction pass that slides live entries left. put reuses a deleted slot at the insertion point
 * when it can, compacts only when the arrays are full, and otherwise grows them to a rounded size
 * before shifting the tail right.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable {
    /**
     * Ascending keys; only slots below size count, and slots past it may keep stale keys after
     * compaction or clear.
     */
    public long[] keys;
    /**
     * Set by delete; a put that refills a deleted slot leaves it set, so it means deleted slots
     * may exist, not that they do.
     */
    public boolean needsCompaction;
    /**
     * Used slots, including ones holding the DELETED marker until a compaction runs.
     */
    public int size;
    /**
     * Parallel to keys: values[i] belongs to keys[i].
     */
    public Object[] values;
    
    public LongSparseArray() {
        this(10);
    }
    
    public LongSparseArray(int capacity) {
        super();
        // Zero capacity shares the empty arrays from CommonUtilsKt, so nothing is allocated until
        // the first put.
        if (capacity == 0) {
            this.keys = CommonUtilsKt.EMPTY_LONG_ARRAY;
            this.values = CommonUtilsKt.EMPTY_OBJECT_ARRAY;
            return;
        }
        // Round the byte size up to a power of two minus the 12-byte array header.
        int bytes = capacity * 8;
        // Example: the default 10 gives 80 bytes; 4, 20 and 52 are too small and 116 fits, so
        // capacity becomes 116 / 8 = 14.
        for (int n = 4; n < 32; ++n) {
            final int n2 = (1 << n) - 12;
            if (bytes <= n2) {
                bytes = n2;
                break;
            }
        }
        capacity = bytes / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final Object get(final long n) {
        // Deleted keys stay in the key array, so the search can hit one; the marker check turns
        // that hit into null, the same answer as a missing key.
        final int index = CommonUtilsKt.binarySearchLongs(this.keys, this.size, n);
        if (index >= 0) {
            final Object value = this.values[index];
            if (value != CallbackRegistry.DELETED) {
                return value;
            }
        }
        return null;
    }

    public final Object valueAt(int getValue) {
        if (getValue >= 0) {
            final int size = this.size;
            if (getValue < size) {
                // Compacts before reading so the index counts live entries only.
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int n = 0;
                    for (int i = 0; i < size; ++i) {
                        final Object value = values[i];
                        if (value != CallbackRegistry.DELETED) {
                            if (i != n) {
                                keys[n] = keys[i];
                                values[n] = value;
                                values[i] = null;
                            }
                            ++n;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = n;
                }
                return this.values[getValue];
            }
        }
        // Reached for a negative index or one not below size.
        Assertions.throwIndexOutOfBounds(StringUtils2.appendNumber(getValue, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    public final int size() {
        // Two-cursor pass: n scans every used slot and n2 is the next write position. Example:
        // keys [1,2,3] with values [a, DELETED, c] become keys [1,3,3], values [a, c, null] and
        // size 2; vacated value slots are nulled so they hold no references.
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int n2;
            int n = n2 = 0;
            while (n < size) {
                final Object value = values[n];
                int n3 = n2;
                if (value != CallbackRegistry.DELETED) {
                    if (n != n2) {
                        keys[n2] = keys[n];
                        values[n2] = value;
                        values[n] = null;
                    }
                    n3 = n2 + 1;
                }
                ++n;
                n2 = n3;
            }
            this.needsCompaction = false;
            this.size = n2;
        }
        return this.size;
    }

    public final void put(final long key, final Object value) {
        final Object deleted = CallbackRegistry.DELETED;
        // A hit on an existing key, even one marked deleted, overwrites the value and so also
        // revives it.
        final int binarySearchLongs = CommonUtilsKt.binarySearchLongs(this.keys, this.size, key);
        if (binarySearchLongs >= 0) {
            this.values[binarySearchLongs] = value;
            return;
        }
        // A miss yields the complemented insertion point.
        int index = ~binarySearchLongs;
        final int size = this.size;
        if (index < size) {
            final Object[] values = this.values;
            // Reusing a deleted slot keeps the order: for keys [1,5,9] with 5 deleted, putting 3
            // searches to index 1, which holds the marker, so 3 replaces 5 without any shift
            // because 1 < 3 < 9.
            if (values[index] == deleted) {
                this.keys[index] = key;
                values[index] = value;
                return;
            }
        }

        // Compaction runs only when the arrays are full, since freeing deleted slots may avoid
        // growing; the insertion point is searched again because entries have moved.
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            if (size >= keys.length) {
                final Object[] values2 = this.values;
                int n2 = 0;
                for (int n = 0; n < size; ++n) {
                    final Object o = values2[n];
                    if (o != deleted) {
                        if (n != n2) {
                            keys[n2] = keys[n];
                            values2[n2] = o;
                            values2[n] = null;
                        }
                        ++n2;
                    }
                }
                this.needsCompaction = false;
                this.size = n2;
                index = ~CommonUtilsKt.binarySearchLongs(this.keys, n2, key);
            }
        }
        // Grows to fit size+1 entries with the constructor's rounding; example: size 14 gives 120
        // bytes, rounded to 244, so the new capacity is 30.
        if (this.size >= this.keys.length) {
            int n4 = (this.size + 1) * 8;
            for (int j = 4; j < 32; ++j) {
                final int k = (1 << j) - 12;
                if (n4 <= k) {
                    n4 = k;
                    break;
                }
            }
            final int l = n4 / 8;
            this.keys = Arrays.copyOf(this.keys, l);
            this.values = Arrays.copyOf(this.values, l);
        }
        final int count = this.size - index;
        if (count != 0) {
            // Shift the tail one slot right to make room at the insertion point.
            final long[] keys2 = this.keys;
            System.arraycopy(keys2, index, keys2, index + 1, count);
            final Object[] values3 = this.values;
            ArrayUtils.copyRange(index + 1, index, this.size, values3, values3);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.size;
    }
    
    /**
     * Same compaction-then-read rule as valueAt, returning the key instead.
     */
    public final long keyAt(int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int n2 = 0;
                    for (int i = 0; i < size; ++i) {
                        final Object value = values[i];
                        if (value != CallbackRegistry.DELETED) {
                            if (i != n2) {
                                keys[n2] = keys[i];
                                values[n2] = value;
                                values[i] = null;
                            }
                            ++n2;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = n2;
                }
                return this.keys[n];
            }
        }
        Assertions.throwIndexOutOfBounds(StringUtils2.appendNumber(n, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }
    
    /**
     * Compacts first so a found index is a live position usable with keyAt and valueAt; a miss
     * gives the negative result that put reads as a complemented insertion point.
     */
    public final int indexOfKey(final long n) {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int n2 = 0;
            for (int i = 0; i < size; ++i) {
                final Object value = values[i];
                if (value != CallbackRegistry.DELETED) {
                    if (i != n2) {
                        keys[n2] = keys[i];
                        values[n2] = value;
                        values[i] = null;
                    }
                    ++n2;
                }
            }
            this.needsCompaction = false;
            this.size = n2;
        }
        return CommonUtilsKt.binarySearchLongs(this.keys, this.size, n);
    }
    
    /**
     * Marks the slot instead of removing it, so the key stays in place and a later put of the same
     * key hits it directly; an absent or already deleted key changes nothing.
     */
    public final void delete(final long n) {
        final int binarySearchLongs = CommonUtilsKt.binarySearchLongs(this.keys, this.size, n);
        if (binarySearchLongs >= 0) {
            final Object obj = this.values[binarySearchLongs];
            final Object deleted = CallbackRegistry.DELETED;
            if (obj != deleted) {
                this.values[binarySearchLongs] = deleted;
                this.needsCompaction = true;
            }
        }
    }
    
    /**
     * Nulls the used value slots so the array keeps no references, while both arrays keep their
     * current capacity.
     */
    public final void clear() {
        for (int size = this.size, i = 0; i < size; ++i) {
            this.values[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }
    
    @Override
    public final String toString() {
        // size() compacts first, so the loop below sees live entries only.
        if (this.size() <= 0) {
            return "{}";
        }
        // 28 characters per entry is just the builder's starting capacity; it grows as needed.
        final int length = this.size * 28;
        final StringBuilder sb = new StringBuilder(length);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // An entry holding this map prints as a label instead of recursing into its own
            // toString.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields, so both objects would share the arrays; cloning keys and
        // values gives the copy its own arrays, while the stored objects stay shared.
        final Object clone = super.clone();
        final LongSparseArray longSparseArray = (LongSparseArray)clone;
        longSparseArray.keys = (long[])this.keys.clone();
        longSparseArray.values = (Object[])this.values.clone();
        return longSparseArray;
    }
}
