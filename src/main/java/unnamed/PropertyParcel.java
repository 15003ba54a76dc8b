package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Measurement service parcel; its values travel as a bundle in SafeParcel field 2. */
public final class PropertyParcel extends BaseParcelable {
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new ParcelCreator(1);
    public final Bundle values;

    public PropertyParcel(Bundle values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = CoroutineContextUtil.beginObjectHeader(parcel, 20293);
        CoroutineContextUtil.writeBundle(parcel, 2, values);
        CoroutineContextUtil.finishObjectHeader(parcel, start);
    }
}
