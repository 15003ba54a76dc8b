package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Connected / suspended callbacks of a service client. */
public abstract class ConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
}
