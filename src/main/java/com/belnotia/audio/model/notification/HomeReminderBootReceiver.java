package com.belnotia.audio.model.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineContextUtil;
import unnamed.GuideState;

/**
 * Schedules the home reminder again after the device reboots, when the
 * system fires BOOT_COMPLETED.
 */
public final class HomeReminderBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws NullPointerException for a null context or intent before any work is done.
        context.getClass();
        intent.getClass();
        // Other actions are ignored. Only BOOT_COMPLETED triggers rescheduling.
        if (GuideState.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            CoroutineContextUtil.reschedule(context);
        }
    }
}
