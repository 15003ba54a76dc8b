/*
 * Wraps a SparseBooleanArray whose equality and hashing depend on its keys, with a key-only
 * fallback below level 24.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseKeySet {
    public final SparseBooleanArray keys;

    public SparseKeySet(SparseBooleanArray sparseBooleanArray) {
        this.keys = sparseBooleanArray;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SparseKeySet)) {
            return false;
        }
        SparseKeySet otherSet = (SparseKeySet) other;
        SparseBooleanArray other2 = otherSet.keys;
        int i = be2.l;
        SparseBooleanArray sparseBooleanArray = this.keys;
        // When be2.l is at least 24, the array's own equals decides. Below that, only sizes and
        // keys are compared position by position, and the stored booleans are ignored.
        if (i >= 24) {
            return sparseBooleanArray.equals(other2);
        }
        if (sparseBooleanArray.size() != other2.size()) {
            return false;
        }
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            if (keyAt(i2) != otherSet.keyAt(i2)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = be2.l;
        SparseBooleanArray sparseBooleanArray = this.keys;
        if (i >= 24) {
            return sparseBooleanArray.hashCode();
        }
        int size = sparseBooleanArray.size();
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            // Starts from the size and folds in each key: keys {3, 7} give 2*31+3 = 65, then
            // 65*31+7 = 2022.
            size = (size * 31) + keyAt(i2);
        }
        return size;
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.keys;
        // The index is checked against the size before the key is read.
        GeneralUtils.checkIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }
}
