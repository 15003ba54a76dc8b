/*
 * Turns parcels back into objects for six kinds: kinds 0 and 1 read plain parcel values in a fixed
 * order, while 10, 19, 20 and 24 read SafeParcel fields by id through readSafeParcel. newArray
 * knows the same kinds, and any other kind throws. The static write is the writing side for the
 * kind 20 event, putting fields 2 to 5 in the layout that readSafeParcel reads back.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable.Creator for several parcel types, chosen by kind. */
public final class BundleCreator implements Parcelable.Creator {
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    /** Writes an event as SafeParcel fields 2 name, 3 params, 4 origin, 5 timestamp. */
    public static void write(ParcelableEvent event, Parcel parcel, int flags) {
        // The start returned here is passed to finishObjectHeader after the last field, so every
        // field write must fall between the two calls.
        int start = CoroutineContextUtil.beginObjectHeader(parcel, 20293);
        CoroutineContextUtil.writeString(parcel, 2, event.name);
        CoroutineContextUtil.writeParcelable(parcel, 3, event.params, flags);
        CoroutineContextUtil.writeString(parcel, 4, event.origin);
        // The timestamp is written as a field-5 header with size 8 followed by the raw long, which
        // is what readLong takes back for kind 20, id 5.
        CoroutineContextUtil.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.timestamp);
        CoroutineContextUtil.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // Kind 0 reads a single strong binder and holds it through a BinderWrapper inside
                // the returned holder.
                RemoteBinderHolder holder = new RemoteBinderHolder();
                BinderWrapper wrapper = new BinderWrapper();
                wrapper.binder = parcel.readStrongBinder();
                holder.binder = wrapper;
                return holder;
            }
            case 1: {
                FullSpanItem item = new FullSpanItem();
                // The four ints are read in a fixed order that the writer of this parcel has to
                // match; hasUnwantedGapAfter is true only for the value 1.
                item.position = parcel.readInt();
                item.gapDir = parcel.readInt();
                item.hasUnwantedGapAfter = parcel.readInt() == 1;
                int count = parcel.readInt();
                // A count of 0 or below leaves gapPerSpan null rather than an empty array.
                if (count > 0) {
                    item.gapPerSpan = new int[count];
                    // readIntArray fills the given array, so it is first sized to exactly count.
                    parcel.readIntArray(item.gapPerSpan);
                }
                return item;
            }
            default:
                return readSafeParcel(parcel);
        }
    }

    private Object readSafeParcel(Parcel parcel) {
        // The returned end position bounds the loop, which reads one field header after another
        // until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These slots are shared by all the SafeParcel kinds and named by field id and type, so
        // obj2 holds the Account for kind 10 but the Bundle for kind 19.
        int int1 = 0, int3 = 0;
        long long5 = 0;
        String str2 = null, str4 = null;
        Object obj2 = null, obj3 = null, obj4 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Each branch matches both the kind and the field id; an id not listed for the current
            // kind, such as id 1 under kind 20, falls through to skipUnknownField.
            if (kind == 10 && id == 1) {
                int1 = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && id == 2) {
                obj2 = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (kind == 10 && id == 3) {
                int3 = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && id == 4) {
                obj4 = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (kind == 19 && id == 2) {
                obj2 = SafeParcelReader.createBundle(parcel, header);
            } else if (kind == 20 && id == 2) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (kind == 20 && id == 3) {
                obj3 = SafeParcelReader.createParcelable(parcel, header, MoneyBundle.CREATOR);
            } else if (kind == 20 && id == 4) {
                str4 = SafeParcelReader.createString(parcel, header);
            } else if (kind == 20 && id == 5) {
                long5 = SafeParcelReader.readLong(parcel, header);
            } else if (kind == 24 && id == 1) {
                int1 = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 24 && id == 2) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (kind == 24 && id == 3) {
                obj3 = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The reader has to stop exactly at end, so a field that runs past the object's end is
        // rejected here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never arrived keep their defaults; for example, a kind 20 parcel without
        // field 5 yields a timestamp of 0.
        switch (kind) {
            case 10:
                return new ParcelableAccountRequest(int1, (Account) obj2, int3, (GoogleSignInAccount) obj4);
            case 19:
                return new MoneyBundle((android.os.Bundle) obj2);
            case 20:
                return new ParcelableEvent(str2, (MoneyBundle) obj3, str4, long5);
            case 24:
                return new ActivityState(int1, str2, (Intent) obj3);
            default:
                throw new IllegalStateException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // These kinds mirror the ones createFromParcel handles, so a new kind has to be added to
        // both switches.
        switch (kind) {
            case 0: return new RemoteBinderHolder[size];
            case 1: return new FullSpanItem[size];
            case 10: return new ParcelableAccountRequest[size];
            case 19: return new MoneyBundle[size];
            case 20: return new ParcelableEvent[size];
            case 24: return new ActivityState[size];
            default: throw new IllegalStateException("No parcel type for kind " + kind);
        }
    }
}
