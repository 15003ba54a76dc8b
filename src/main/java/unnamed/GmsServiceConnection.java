/*
 * Reports binding events for one connection attempt of a GmsClient, tagged with startId, by
 * posting messages to the client's handler. A bind stores a GmsServiceBroker under brokerLock and
 * posts message 7 with a ConnectionTask2; a disconnect clears it and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int startId;

    public GmsServiceConnection(GmsClient gmsClient, int i) {
        this.client = gmsClient;
        this.startId = i;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient gmsClient = this.client;
        // A null binder counts as a failed bind: the state is read under stateLock, and state 3
        // also sets connectingBindFailed and selects message 5 instead of 4.
        if (iBinder == null) {
            int state;
            synchronized (gmsClient.stateLock) {
                state = gmsClient.state;
            }
            int i;
            if (state == 3) {
                gmsClient.connectingBindFailed = true;
                i = 5;
            } else {
                i = 4;
            }
            Handler handler = gmsClient.handler;
            // The failure message carries the client's current connectCount rather than startId,
            // with 16 as its second argument.
            handler.sendMessage(handler.obtainMessage(i, gmsClient.connectCount.get(), 16));
            return;
        }
        synchronized (gmsClient.brokerLock) {
            // queryLocalInterface returns the local object when the service runs in the same
            // process; otherwise the binder is wrapped in a new GmsServiceBroker.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            gmsClient.serviceBroker = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof GmsServiceBroker)) ? new GmsServiceBroker(iBinder) : (GmsServiceBroker) iInterfaceQueryLocalInterface;
        }
        int i2 = this.startId;
        ConnectionTask2 connectionTask = new ConnectionTask2(gmsClient, 0, null);
        Handler handler2 = gmsClient.handler;
        handler2.sendMessage(handler2.obtainMessage(7, i2, -1, connectionTask));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient gmsClient;
        synchronized (this.client.brokerLock) {
            gmsClient = this.client;
            gmsClient.serviceBroker = null;
        }
        int i = this.startId;
        Handler handler = gmsClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
