/*
 * Binder interface with one callback delivering a StatusResult, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StateCallback extends IInterface {
    void onResult(StatusResult result) throws RemoteException;
}
