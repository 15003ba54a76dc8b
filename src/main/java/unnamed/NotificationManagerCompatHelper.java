package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The platform notification manager of a context (androidx NotificationManagerCompat), with the
 * side-channel handler shared by all instances and created on first use under LOCK.
 */
public final class NotificationManagerCompatHelper {
    public static final Object LOCK = new Object();
    public static SideChannelHandler sideChannelHandler;

    public final NotificationManager notificationManager;

    public NotificationManagerCompatHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
