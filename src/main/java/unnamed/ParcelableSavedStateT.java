package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints and a parent state. ParcelableStateCreator reads the fields after construction in the
 * order writeToParcel writes them.
 */
public class ParcelableSavedStateT implements Parcelable {
    public int firstValue;
    public int secondValue;
    public Parcelable superState;

    public ParcelableSavedStateT(Parcel source, ClassLoader loader) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstValue);
        dest.writeInt(this.secondValue);
        dest.writeParcelable(this.superState, flags);
    }
}
