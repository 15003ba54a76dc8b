package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Measurement service parcel. */
public final class PropertyParcel extends BundleParcel {
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new ParcelCreator(1);

    public PropertyParcel(Bundle values) {
        super(values);
    }
}
