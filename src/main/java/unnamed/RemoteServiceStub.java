/*
 * Abstract Binder base for IRemoteService that declares interface version 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements IRemoteService, IInterface {
    public static final int INTERFACE_VERSION = 0;
}
