/*
 * Immutable value pairing a notification id and a foreground service type with a notification,
 * with equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

  public final int notificationId;

  public final Notification notification;

  public final int foregroundServiceType;

  public ForegroundInfo(
      int notificationId, Notification notification, int foregroundServiceType) {
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForegroundInfo that = (ForegroundInfo) o;
    if (notificationId != that.notificationId) {
      return false;
    }
    if (foregroundServiceType != that.foregroundServiceType) {
      return false;
    }
    // notification must be non-null here and in hashCode, or these methods throw
    // NullPointerException.
    return notification.equals(that.notification);
  }

  @Override
  public int hashCode() {
    // Folds the fields in with the usual 31 multiplier, so objects that equals accepts always get
    // the same hash.
    int result = notificationId;
    result = 31 * result + foregroundServiceType;
    result = 31 * result + notification.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ForegroundInfo{"
        + "mNotificationId="
        + notificationId
        + ", mForegroundServiceType="
        + foregroundServiceType
        + ", mNotification="
        + notification
        + '}';
  }
}
