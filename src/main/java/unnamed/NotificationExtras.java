package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;

/** Reads the playback notification that PlaybackController puts in the service intent ("notification"). */
public final class NotificationExtras {
    private NotificationExtras() {
    }

    public static Notification fromIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("notification", Notification.class);
        }
        return intent.getParcelableExtra("notification");
    }
}
