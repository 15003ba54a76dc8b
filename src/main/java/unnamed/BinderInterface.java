/*
 * An object that exposes its Android IBinder through asBinder.
 */
package unnamed;

import android.os.IBinder;

public interface BinderInterface {
    IBinder asBinder();
}
