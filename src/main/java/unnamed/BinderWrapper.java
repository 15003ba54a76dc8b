/*
 * Returns whatever IBinder sits in the public binder field, which stays null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;


    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
