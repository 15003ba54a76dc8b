/*
 * Parcelable wrapper around a Bundle that reads an amount from the value key and a currency from
 * the currency key. It iterates through KeyIterator and, when parceled, writes itself as a single
 * bundle field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class MoneyBundle extends BaseParcelable implements Iterable {
    public static final Parcelable.Creator<MoneyBundle> CREATOR = new BundleCreator(19);
    public final Bundle bundle;

    public MoneyBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getExtra(String str) {
        return this.bundle.get(str);
    }

    public final Bundle copyBundle() {
        // Bundle's copy constructor makes a shallow copy: the mappings are new, but the values are
        // shared with the wrapped bundle.
        return new Bundle(this.bundle);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Double getAmount() {
        // getDouble returns 0.0 when value is missing, so an absent amount reads as zero rather
        // than null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = CoroutineContextUtil.beginHeader(parcel, 20293);
        CoroutineContextUtil.writeBundle(parcel, 2, copyBundle());
        CoroutineContextUtil.finishHeader(parcel, iBeginHeader);
    }
}
