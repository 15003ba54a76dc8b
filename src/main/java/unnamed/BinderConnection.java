/*
 * Wraps a remote IBinder with its interface descriptor and service version, handing all three to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase implements BinderSessionMarker {
    public BinderConnection(final IBinder remote, final String interfaceDescriptor, final int serviceVersion) {
        super(remote, interfaceDescriptor, serviceVersion);
    }
}
