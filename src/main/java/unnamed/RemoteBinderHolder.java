/*
 * Parcelable written as a single strong binder, taken from a BinderStub built around this object.
 * The stub is made once and reused for later writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteBinderHolder implements Parcelable {
    public static final Parcelable.Creator<RemoteBinderHolder> CREATOR = new BundleCreator(0);
    public BinderInterface binder;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Does nothing here; the class is not final, so a subclass can override it.
     */
    public void onRemoteEvent(int i, Bundle bundle) {
    }

    @Override // android.os.Parcelable
    public final synchronized void writeToParcel(Parcel parcel, int i) {
        // The binder stub is created lazily on first write.
        BinderInterface stub = this.binder;
        if (stub == null) {
            stub = new BinderStub(this);
            this.binder = stub;
        }
        parcel.writeStrongBinder(stub.asBinder());
    }
}
