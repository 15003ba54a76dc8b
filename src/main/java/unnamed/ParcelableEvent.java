/*
 * Parcelable event record of name, MoneyBundle params, origin and timestamp. Writing to a parcel
 * is delegated to BundleCreator, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEvent extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new BundleCreator(20);
    public final String name;
    public final MoneyBundle params;
    public final String origin;
    public final long timestamp;

    public ParcelableEvent(ParcelableEvent parcelableEvent, long timestamp) {
        // Copies name, params and origin from a non-null source but takes the new timestamp, so a
        // copy can restamp an event.
        ApiFactory.checkNotNull(parcelableEvent);
        this.name = parcelableEvent.name;
        this.params = parcelableEvent.params;
        this.origin = parcelableEvent.origin;
        this.timestamp = timestamp;
    }

    public final String toString() {
        String string = String.valueOf(this.params);
        String str = this.origin;
        String str2 = this.name;
        // Capacity covers the three labels (7 + 6 + 8 characters) plus each value's text; the
        // timestamp is not printed.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13 + String.valueOf(str2).length() + 8 + string.length());
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);

        return StringUtils2.appendAndBuild(sb, ",params=", string);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BundleCreator.write(this, parcel, i);
    }

    public ParcelableEvent(String str, MoneyBundle params, String str2, long timestamp) {
        this.name = str;
        this.params = params;
        this.origin = str2;
        this.timestamp = timestamp;
    }
}
