/*
 * Client-side proxy for a remote Binder interface. obtainParcel starts a request with the
 * descriptor token, and the call is then sent one-way or made to wait for a reply. Every send
 * recycles the request parcel, even on failure, so a fresh one is obtained for each call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client proxy over a remote binder: parcels start with the interface token. */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public BinderProxyBase(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token tells the receiving side which interface the parcel is meant for.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** One-way call: no reply is awaited. */
    public final void sendTransaction(Parcel data, int code) {
        try {
            // FLAG_ONEWAY returns without waiting, so no reply parcel is passed. A RemoteException
            // is rethrown unchecked as IllegalStateException.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Returns the reply (the caller recycles it) after rethrowing any remote exception. */
    public final Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled here because the caller never receives it. Runtime exceptions
            // pass through unchanged.
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void transactVoid(Parcel data, int code) {
        // For calls with no result: it still waits for the reply and rethrows remote exceptions,
        // then recycles the reply.
        transactAndRead(data, code).recycle();
    }
}
