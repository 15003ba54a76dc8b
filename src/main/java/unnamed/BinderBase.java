package unnamed;

import android.os.IBinder;

/** Binder proxy base of the measurement service proxy. */
public class BinderBase extends BinderProxyBase {
    public BinderBase(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
