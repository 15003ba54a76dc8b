package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Connection failure callback of a service client. */
public abstract class ConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
}
