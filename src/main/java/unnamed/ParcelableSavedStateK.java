package unnamed;

import android.os.Parcel;
import com.google.android.material.internal.ParcelableSparseArray;

/**
 * Sparse array of parcelable states (Material ParcelableSparseArray), e.g. the badge states of a
 * navigation bar.
 */
public class ParcelableSavedStateK extends ParcelableSparseArray {
    public ParcelableSavedStateK() {
    }

    public ParcelableSavedStateK(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
