package unnamed;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * A step of a {@link SystemAlarmDispatcher}'s queue. Kind 0 (task thread) hands the command at the
 * head of the queue to WorkManager's SystemAlarmService, which handles it, then posts kind 1.
 * Kind 1 (main thread) removes that command and processes the next one, if any.
 */
public final class DispatcherTask implements Runnable {
    public final SystemAlarmDispatcher dispatcher;
    public final int kind;

    public DispatcherTask(SystemAlarmDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        SystemAlarmDispatcher d = dispatcher;
        if (kind == 1) {
            SystemAlarmDispatcher.assertMainThread();
            synchronized (d.intents) {
                if (d.currentIntent != null) {
                    d.intents.remove(d.currentIntent);
                    d.currentIntent = null;
                }
                if (!d.intents.isEmpty()) {
                    d.processQueue();
                }
            }
            return;
        }
        Intent intent;
        synchronized (d.intents) {
            intent = d.intents.isEmpty() ? null : (Intent) d.intents.get(0);
            d.currentIntent = intent;
        }
        if (intent == null) {
            return;
        }
        int startId = intent.getIntExtra("KEY_START_ID", 0);
        PowerManager.WakeLock wakeLock = WakeLocks.create(d.context, intent.getAction() + " (" + startId + ")");
        try {
            wakeLock.acquire();
            d.context.startService(new Intent(intent).setClass(d.context, SystemAlarmService.class));
        } catch (Throwable throwable) {
            LogTags.get().error(SystemAlarmDispatcher.TAG, "Unexpected error in onHandleIntent", throwable);
        } finally {
            wakeLock.release();
            ((MainThreadExecutor) d.taskExecutor.mainThreadExecutor).execute(new DispatcherTask(d, 1));
        }
    }
}
