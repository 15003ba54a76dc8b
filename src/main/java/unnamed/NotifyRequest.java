package unnamed;

import android.app.Notification;

/** A notification to post through the side channel: package, tag, id and the notification. */
public class NotifyRequest {
    public final String packageName;
    public final String tag = "daily_bible_verse_push";
    public final int id = 1;
    public final Notification notification;

    public NotifyRequest(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
