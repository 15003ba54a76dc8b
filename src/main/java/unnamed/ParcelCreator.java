/*
 * Reads safe-parcelable objects written as a header giving the object's end followed by tagged
 * fields. Kinds 1 and 2 read one bundle field into their two wrapper types; any other kind reads
 * the eleven-argument session. newArray follows the same choice, so arrays match the objects
 * created.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator chosen by kind: 1 PropertyParcel, 2 SessionInfoParcel (a bundle in field 2), 14
 * ParcelableSession. For the session, field 4 (the SessionConfig source) is not a Parcelable and is
 * skipped, so it reads back as null.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 1 || kind == 2) {
            // Returns the parcel position where this object's fields end; the loops stop there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            android.os.Bundle values = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Only field 2 is kept; a repeated field 2 replaces the earlier bundle, and if it
                // is absent the wrapper gets null.
                if (SafeParcelReader.getFieldId(header) == 2) {
                    values = SafeParcelReader.createBundle(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads overran the end the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return kind == 1 ? new PropertyParcel(values) : new SessionInfoParcel(values);
        }
        // Any kind other than 1 or 2 reaches here and reads a session.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null, label = null, tag = null;
        // Fields absent from the parcel keep these defaults: null, 0 or false.
        long startTime = 0, endTime = 0, timeout = 0;
        boolean enabled = false;
        ParcelableEvent payload = null, extras = null, footer = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: key = SafeParcelReader.createString(parcel, header); break;
                case 3: label = SafeParcelReader.createString(parcel, header); break;
                case 5: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 6: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: tag = SafeParcelReader.createString(parcel, header); break;
                case 8: payload = SafeParcelReader.createParcelable(parcel, header, ParcelableEvent.CREATOR); break;
                case 9: endTime = SafeParcelReader.readLong(parcel, header); break;
                case 10: extras = SafeParcelReader.createParcelable(parcel, header, ParcelableEvent.CREATOR); break;
                case 11: timeout = SafeParcelReader.readLong(parcel, header); break;
                case 12: footer = SafeParcelReader.createParcelable(parcel, header, ParcelableEvent.CREATOR); break;
                // Unknown ids, field 4 among them, are skipped by their header's size, so later
                // fields still line up.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The third argument is the source of field 4, which is never read and stays null.
        return new ParcelableSession(key, label, null, startTime, enabled, tag, payload, endTime, extras, timeout, footer);
    }

    @Override
    public final Object[] newArray(int size) {
        // Any kind other than 1 or 2 gets a session array, as in createFromParcel.
        if (kind == 1) {
            return new PropertyParcel[size];
        }
        return kind == 2 ? new SessionInfoParcel[size] : new ParcelableSession[size];
    }
}
