/*
 * Wraps a remote binder so its calls go to the Play services broker interface.
 */
package unnamed;

import android.os.IBinder;

/** Proxy of com.google.android.gms.common.internal.IGmsServiceBroker. */
public final class GmsServiceBroker extends BinderProxyBase {
    public GmsServiceBroker(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker", 0);
    }
}
