package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/** A Play services client for one bound service, reporting to its callbacks. */
public abstract class BaseServiceClient extends GmsClient {
    public final Context context;
    public final ServiceSupervisor supervisor;
    public final AvailabilityChecker availability;
    public final int serviceId;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    public final String realClientName;

    public BaseServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, AvailabilityChecker availability, int serviceId, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, String realClientName) {
        super(looper);
        this.context = context;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.realClientName = realClientName;
    }

    /** The scopes the service is asked for; none unless a client names some. */
    public Set<Scope> scopes() {
        return Collections.emptySet();
    }

    /**
     * Asks for the bound service once its binding was reported fine. Stand-in: Play services are not
     * spoken to here, so the request counts as granted and the client goes connected.
     */
    public void bindService(Object accountAccessor, Set<Scope> scopes) {
        onConnected();
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract String getServiceAction();

    public abstract String getServiceDescriptor();

    @Override
    public void onConnected() {
        super.onConnected();
        if (callbacks != null) {
            callbacks.onConnected(null);
        }
    }

    @Override
    public void onDisconnected(int errorCode) {
        if (errorCode == 0) {
            if (callbacks != null) {
                callbacks.onConnectionSuspended(1);
            }
        } else if (failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult(errorCode));
        }
    }
}
