/*
 * Base for an operation carrying an int code, with hooks to check and run it against a
 * ClientConnection and to report an exception or a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallOp {
    public final int code;

    public RemoteCallOp(int i) {
        this.code = i;
    }

    /**
     * Builds the status message as the exception's simple class name, a colon and its localized
     * message, e.g. DeadObjectException: null when there is no message.
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString());
    }

    public abstract boolean canHandle(ClientConnection request);
    public abstract void execute(ClientConnection request) throws DeadObjectException;
    public abstract void fail(Exception exception);
    public abstract void finish(Status status);
    public abstract ApiFeature[] getFeatures(ClientConnection request);
    public abstract void notifyCallback(PrefsStore listener, boolean flag);
}
