/*
 * Posts the daily reminder when the broadcast arrives. It first ensures the
 * "daily_bible_verse_push" channel exists. It then picks one of ten numbered notifi_text strings
 * and builds an auto-cancelling notification whose tap opens MainTabActivity with open_home set.
 * The notification is either queued on a shared side-channel handler, when its extras ask for
 * that, or posted directly under tag "daily_bible_verse_push" and id 1.
 */
package com.belnotia.audio.model.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;

import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audiobook.R;

import java.util.Random;

import unnamed.FlowCollectHelper;
import unnamed.NotificationBuilder;
import unnamed.NotificationManagerCompatHelper;
import unnamed.NotifyRequest;
import unnamed.SideChannelHandler;
import unnamed.StringUtils2;

/**
 * BroadcastReceiver that posts the daily reminder notification with one of
 * 10 randomly picked message bodies.
 */
public final class HomeReminderReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    // Android 13+ gates notifications behind POST_NOTIFICATIONS;
    // skip silently when it is denied.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      int i = FlowCollectHelper.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
      // Any non-zero result ends the receive before a channel or notification is created.
      if (i != 0) {
        return;
      }
    }
    NotificationChannel channel = new NotificationChannel(
        /* id = */ "daily_bible_verse_push",
        /* name = */ context.getString(R.string.notifi_title),
        /* importance = */ NotificationManager.IMPORTANCE_DEFAULT
    );
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    manager.createNotificationChannel(channel);

    // Random pick of one of the numbered notifi_text strings.
    Resources resources = context.getResources();
    double rnd = Math.random();
    // Example: Math.random() of 0.5 gives seed 50000, and the seeded Random then yields
    // nextInt(10) in 0..9, so textNum is always 1..10.
    int rand100 = (int) (rnd * 100000.0);
    Random random = new Random(rand100);
    int textNum = random.nextInt(10) + 1;
    String textResName = StringUtils2.numbered(textNum, "notifi_text");
    String packageName = context.getPackageName();
    // getIdentifier returns 0 when no string with that name exists, which the empty-text fallback
    // below covers.
    int textResId1 = resources.getIdentifier(textResName, "string", packageName);

    // Action: tapping the notification brings the user to MainTabActivity.
    Intent intent2 = new Intent(context, MainTabActivity.class);
    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent2.putExtra("open_home", true);
    // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder reuse one PendingIntent and
    // refresh its extras. Android 12 and later require an explicit mutability flag.
    PendingIntent activity = PendingIntent.getActivity(context, 0, intent2,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationBuilder builder = new NotificationBuilder(context, "daily_bible_verse_push");
    builder.notification.icon = R.drawable.ic_launcher_foreground;
    String string = context.getString(R.string.notifi_title);
    builder.contentTitle = NotificationBuilder.limitLength(string);
    String string2 = textResId1 != 0 ? context.getString(textResId1) : "";
    builder.contentText = NotificationBuilder.limitLength(string2);
    builder.contentIntent = activity;
    builder.setFlag(Notification.FLAG_AUTO_CANCEL);
    Notification notification = builder.build();
    notification.getClass();
    NotificationManagerCompatHelper manager2 = new NotificationManagerCompatHelper(context);
    BaseBundle bundle = notification.extras;
    // In the side-channel path the request is queued as message 0 on a handler that is created
    // once from the application context, under LOCK. The same tag and id are then cancelled on the
    // system manager.
    if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
      NotifyRequest request = new NotifyRequest(context.getPackageName(), notification);
      synchronized (NotificationManagerCompatHelper.LOCK) {
        SideChannelHandler sideChannel = NotificationManagerCompatHelper.sideChannelHandler;
        if (sideChannel == null) {
          sideChannel = new SideChannelHandler(context.getApplicationContext());
          NotificationManagerCompatHelper.sideChannelHandler = sideChannel;
        }
        sideChannel.messageHandler.obtainMessage(0, request).sendToTarget();
      }
      manager2.notificationManager.cancel("daily_bible_verse_push", 1);
      return;
    }
    // The fixed tag and id 1 make a new reminder replace an earlier one that is still shown.
    manager2.notificationManager.notify("daily_bible_verse_push", 1, notification);
  }
}
