/*
 * Client-side proxy that sends a received Bundle across a binder to the remote IBundleReceiver
 * interface.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleListener {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // The bundle is written into the parcel from obtainParcel and sent as transaction code 1.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(parcel, 1);
    }
}
