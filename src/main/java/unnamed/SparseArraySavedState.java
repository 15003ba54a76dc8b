/*
 * Saved state that carries a SparseArray of Parcelables alongside the state handled by l11. The
 * array is written as a count, then an int array of keys, then a Parcelable array of values in the
 * same order. The parcel constructor reads those three parts back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArraySavedState extends l11 {
    public SparseArray values;


    public SparseArraySavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count sizes both arrays, so it must be read before them, matching the write order.
        int i = parcel.readInt();
        int[] iArr = new int[i];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.values = new SparseArray<>(i);
        for (int i2 = 0; i2 < i; i2++) {
            // The keys come from keyAt and are therefore ascending, which is the order append
            // works best with.
            this.values.append(iArr[i2], readParcelableArray[i2]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.values;
        // A null array is written as zero entries and is read back as an empty SparseArray.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        // Keys and values go into parallel arrays, so index i pairs keyAt(i) with valueAt(i).
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.values.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.values.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    public SparseArraySavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public static final Parcelable.Creator<SparseArraySavedState> CREATOR = new ParcelableStateCreator(5);
}
