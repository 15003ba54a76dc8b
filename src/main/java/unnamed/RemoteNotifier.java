/*
 * Binder interface with one remote callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteNotifier extends IInterface {
    void notifyCallback() throws RemoteException;
}
