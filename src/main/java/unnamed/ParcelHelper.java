/*
 * Writes and reads values for Binder parcels. writeParcelable and readParcelable must be used as a
 * pair, since both rely on the presence int. writeBinder sends an interface's binder, or null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Binder parcel helpers: a nullable Parcelable is a presence int (1/0) then its fields. */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The presence int is read first. A 0 returns null without calling the creator; any other
        // value passes the rest of the parcel to creator.
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
