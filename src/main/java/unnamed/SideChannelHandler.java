/*
 * Message 0 is handled on a dedicated handler thread. Each matching service is bound, called once
 * when it connects, and then unbound, so a fresh binding is made for every request.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;
import androidx.core.app.NotificationManagerCompat;
import java.util.Set;

/**
 * Notification side channel (androidx NotificationManagerCompat's side-channel manager): message 0
 * carries a NotifyRequest, which is handed, on a background thread, to each side-channel service
 * whose package is an enabled notification listener.
 */
public final class SideChannelHandler implements Handler.Callback {
    private static final String ACTION = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final Handler messageHandler;

    public SideChannelHandler(Context context) {
        this.context = context;
        // The handler runs on this thread's looper, which keeps the package queries and the
        // binding off the caller's thread.
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.messageHandler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false reports any other message kind as unhandled.
        if (message.what != 0) {
            return false;
        }
        NotifyRequest request = (NotifyRequest) message.obj;
        Set<String> listeners = NotificationManagerCompat.getEnabledListenerPackages(context);
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION), 0)) {
            // A service is skipped when it has no service info or when its package is not an
            // enabled listener.
            if (info.serviceInfo == null || !listeners.contains(info.serviceInfo.packageName)) {
                continue;
            }
            Intent bind = new Intent(ACTION).setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            context.bindService(bind, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    try {
                        // Hands over the request's package name, id, tag and notification in a
                        // single call.
                        INotificationSideChannel.Stub.asInterface(binder).notify(request.packageName, request.id, request.tag, request.notification);
                    } catch (RemoteException e) {
                        // The listener went away before the call; it misses this notification.
                    }
                    // Unbinding right after the call, even when the call failed, ends this
                    // one-shot connection.
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
        }
        // Reports message 0 as handled.
        return true;
    }
}
