/*
 * Binder that receives calls for a RemoteBinderHolder. Each transaction code in the user call
 * range is forwarded, with its optional Bundle, to onRemoteEvent.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** Local end of a RemoteBinderHolder: each incoming call carries a code and an optional bundle. */
public final class BinderStub extends Binder implements BinderInterface {
    public final RemoteBinderHolder holder;

    public BinderStub(RemoteBinderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Codes outside the user call range are left unhandled by returning false.
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return false;
        }
        // A leading int of 0 marks a null bundle; any other value means a Bundle follows.
        Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
        holder.onRemoteEvent(code, bundle);
        return true;
    }
}
