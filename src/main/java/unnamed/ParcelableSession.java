/*
 * Parcelable session record with string key, label and tag, a SessionConfig source, start and end
 * times, a timeout, an enabled flag and three ParcelableEvent parts. A copy constructor and a full
 * constructor fill the same eleven fields. writeToParcel writes them as numbered fields 2 to 12
 * inside one header block, which it opens first and closes last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSession extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableSession> CREATOR;
   public String tag;
   public String key;
   public ParcelableEvent extras;
   public String label;
   public final long timeout;
   public boolean enabled;
   public SessionConfig source;
   public long endTime;
   public long startTime;
   public final ParcelableEvent payload;
   public final ParcelableEvent footer;

   /**
    * Shallow copy: the strings, the source and the three event objects are shared with other, so
    * changes to a mutable source or event show through both instances.
    */
   public ParcelableSession(ParcelableSession other) {
      ApiFactory.requireNonNull(other);
      this.key = other.key;
      this.label = other.label;
      this.source = other.source;
      this.startTime = other.startTime;
      this.enabled = other.enabled;
      this.tag = other.tag;
      this.payload = other.payload;
      this.endTime = other.endTime;
      this.extras = other.extras;
      this.timeout = other.timeout;
      this.footer = other.footer;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must reach finishHeader after the last field, closing the block
      // that every field below is written into.
      int header = CoroutineContextUtil.beginHeader(parcel, 20293);
      CoroutineContextUtil.writeString(parcel, 2, this.key);
      CoroutineContextUtil.writeString(parcel, 3, this.label);
      CoroutineContextUtil.writeParcelable(parcel, 4, this.source, flags);
      long value = this.startTime;
      // Fixed-size fields write their own header with a byte length, 8 for each long and 4 for the
      // int, before the raw value.
      CoroutineContextUtil.writeHeader(parcel, 5, 8);
      parcel.writeLong(value);
      // The boolean is stored as an int, 1 for true and 0 for false.
      int enabledFlag = this.enabled ? 1 : 0;
      CoroutineContextUtil.writeHeader(parcel, 6, 4);
      parcel.writeInt(enabledFlag);
      CoroutineContextUtil.writeString(parcel, 7, this.tag);
      CoroutineContextUtil.writeParcelable(parcel, 8, this.payload, flags);
      value = this.endTime;
      CoroutineContextUtil.writeHeader(parcel, 9, 8);
      parcel.writeLong(value);
      CoroutineContextUtil.writeParcelable(parcel, 10, this.extras, flags);
      value = this.timeout;
      CoroutineContextUtil.writeHeader(parcel, 11, 8);
      parcel.writeLong(value);
      CoroutineContextUtil.writeParcelable(parcel, 12, this.footer, flags);
      CoroutineContextUtil.finishHeader(parcel, header);
   }

   public ParcelableSession(String key, String label, SessionConfig source, long startTime, boolean enabled, String tag, ParcelableEvent payload, long endTime, ParcelableEvent extras, long timeout, ParcelableEvent footer) {
      this.key = key;
      this.label = label;
      this.source = source;
      this.startTime = startTime;
      this.enabled = enabled;
      this.tag = tag;
      this.payload = payload;
      this.endTime = endTime;
      this.extras = extras;
      this.timeout = timeout;
      this.footer = footer;
   }

   static {
      CREATOR = new ParcelCreator(14);
   }
}
