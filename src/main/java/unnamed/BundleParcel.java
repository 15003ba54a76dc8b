package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** Measurement service parcel whose values travel as a bundle in SafeParcel field 2. */
public abstract class BundleParcel extends BaseParcelable {
    public final Bundle values;

    public BundleParcel(Bundle values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = CoroutineContextUtil.beginObjectHeader(parcel, 20293);
        CoroutineContextUtil.writeBundle(parcel, 2, values);
        CoroutineContextUtil.finishObjectHeader(parcel, start);
    }
}
