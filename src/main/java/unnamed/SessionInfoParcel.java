/*
 * A BundleParcel holding a Bundle of values, unparceled through ParcelCreator kind 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Measurement service parcel. */
public final class SessionInfoParcel extends BundleParcel {
    public static final Parcelable.Creator<SessionInfoParcel> CREATOR = new ParcelCreator(2);

    public SessionInfoParcel(Bundle values) {
        super(values);
    }
}
