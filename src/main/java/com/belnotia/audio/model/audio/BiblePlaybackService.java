/*
 * Runs as a started, unbound service that keeps audio playback in the foreground. onCreate
 * registers a low-importance "bible_playback" channel, and each start intent may carry the
 * Notification to show, read through NotificationExtras on Android 13 and later or from the plain
 * "notification" extra before that. KeepAwakeHelper is released both when the service is destroyed
 * and when the app's task is swiped away.
 */
package com.belnotia.audio.model.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.belnotia.audiobook.R;

import unnamed.KeepAwakeHelper;
import unnamed.NotificationExtras;

/**
 * Foreground service for audio playback. It shows the notification passed
 * in the start intent so playback can outlive the activity.
 */
public final class BiblePlaybackService extends Service {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start intents
        // handled in onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Re-creating a channel with an existing id is allowed by NotificationManager, so running
        // this again on a later service creation does not fail.
        NotificationChannel channel = new NotificationChannel(
            /* id = */ "bible_playback",
            /* name = */ getString(R.string.app_name),
            /* importance = */ NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public void onDestroy() {
        KeepAwakeHelper.release();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        KeepAwakeHelper.release();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(
        Intent intent,
        int flags,
        int startId
    ) {
        Notification notification = null;
        // Both branches leave notification null when the intent is null, which happens when the
        // system restarts a service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (intent != null) {
                notification = (Notification) NotificationExtras.fromIntent(intent);
            }
        } else {
            if (intent != null) {
                notification = (Notification) intent.getParcelableExtra("notification");
            }
        }
        if (notification != null) {
            // Reusing id 3001 on each start replaces the shown foreground notification instead of
            // adding another one.
            startForeground(/* id = */ 3001, notification);
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY;
    }
}
