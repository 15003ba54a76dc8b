/*
 * Saves and restores the navigation bar's selection and badge states through a Parcel. CREATOR
 * rebuilds an instance with the reading constructor, which expects the exact field order that
 * writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/** Saved state of a navigation bar: the selected item id and the badge states by item id. */
public final class NavigationBarSavedState implements Parcelable {
    public int selectedItemId;
    public SparseArray badgeStates;

    public NavigationBarSavedState() {
    }

    NavigationBarSavedState(Parcel in) {
        // The read order, int then sparse array, must match writeToParcel, or the badge data would
        // be read from the wrong offset.
        selectedItemId = in.readInt();
        // This class's loader is used to unpack the badge state objects stored as the sparse
        // array's values.
        badgeStates = in.readSparseArray(NavigationBarSavedState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the same order as the constructor reads: first the selected id, then the
        // badges.
        out.writeInt(selectedItemId);
        out.writeSparseArray(badgeStates);
    }

    public static final Creator<NavigationBarSavedState> CREATOR = new Creator<NavigationBarSavedState>() {
        @Override
        public NavigationBarSavedState createFromParcel(Parcel in) {
            return new NavigationBarSavedState(in);
        }

        @Override
        public NavigationBarSavedState[] newArray(int size) {
            return new NavigationBarSavedState[size];
        }
    };
}
