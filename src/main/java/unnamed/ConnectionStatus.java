package unnamed;

import android.app.PendingIntent;

/** Outcome of a connection attempt: 0 is success; a resolution may fix a failure. */
public final class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
