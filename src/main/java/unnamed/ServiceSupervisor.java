package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClientSupervisor;

/** Binds service clients; backed by the shared Play services supervisor. */
public final class ServiceSupervisor {
    public final GmsClientSupervisor supervisor;

    public ServiceSupervisor(Context context) {
        this.supervisor = GmsClientSupervisor.getInstance(context);
    }
}
