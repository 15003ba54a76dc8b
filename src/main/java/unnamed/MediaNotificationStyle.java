package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.media.app.NotificationCompat;

/** Media notification style; the session token set here is applied when the notification is built. */
public final class MediaNotificationStyle extends NotificationCompat.MediaStyle {
    public final int kind;
    public MediaSessionCompat.Token sessionToken;

    public MediaNotificationStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setMediaSession(sessionToken);
        super.apply(builder);
    }
}
