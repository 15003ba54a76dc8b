/*
 * Queues the Intents a SystemAlarmService receives and processes them on the main thread. add
 * rejects Intents with no action, drops an ACTION_CONSTRAINTS_CHANGED when one is already queued,
 * stores the start id in the Intent and appends it to the shared intents list. processQueue runs
 * only when the list goes from empty to non-empty, and it posts a DispatcherTask to the task
 * executor while holding a wake lock. The dispatcher also listens to the WorkProcessor: each
 * finished result becomes an ACTION_EXECUTION_COMPLETED Intent handed to the main-thread executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;

public final class SystemAlarmDispatcher implements CompletionListener {
    public static final String TAG = LogTags.tagFor("SystemAlarmDispatcher");
    public final Context context;
    public final AlarmCommandHandler commandHandler;
    public final ExecutionContext taskExecutor;
    public final WorkProcessor processor;
    public final WorkStarter workLauncher;
    public final WorkLaunchHelper startStopLauncher;
    public final WorkRuntime workManager;
    /**
     * Shared queue of pending Intents, always accessed inside synchronized on the list itself.
     */
    public final ArrayList intents;
    public Intent currentIntent;
    public SystemAlarmService service;

    public SystemAlarmDispatcher(SystemAlarmService service) {
        super();
        this.context = service.getApplicationContext();
        TokenRegistry tracker = new TokenRegistry(1);
        WorkLaunchHelper launcher = new WorkLaunchHelper(tracker);
        WorkRuntime workManager = WorkRuntime.from(service);
        ViewHolderBundle schedulerCreators = workManager.configuration;
        this.workManager = workManager;
        commandHandler = new AlarmCommandHandler(this.context, (TimeSource) schedulerCreators.first, launcher);
        workLauncher = new WorkStarter((TypedHolder) schedulerCreators.second);
        this.processor = this.workManager.processor;
        this.taskExecutor = this.workManager.taskExecutor;
        this.startStopLauncher = new WorkLaunchHelper(this.processor, this.taskExecutor);
        // Registering this dispatcher as a listener makes the processor call onResult when work
        // finishes.
        this.processor.addListener(this);
        this.intents = new ArrayList();
        this.currentIntent = null;
    }

    /**
     * Compares the main looper's thread with the current thread and fails through Assertions when
     * they differ. add and processQueue both call it before touching the queue.
     */
    public static void assertMainThread() {
        if(Looper.getMainLooper().getThread() != Thread.currentThread()){
            Assertions.fail("Needs to be invoked on the main thread.");
        }
    }


    public final void add(Intent intent, int startId) {
        LogTags.get().debug(TAG, "Adding command " + intent + " (" + startId + ")");
        assertMainThread();
        String action = intent.getAction();
        if(TextUtils.isEmpty(action)){
            LogTags.get().warning(TAG, "Unknown command. Ignoring");
            return;
        }
        // Only one pending constraints-changed command is kept, because a second one queued before
        // it is handled would repeat the same work.
        if("ACTION_CONSTRAINTS_CHANGED".equals(action)){
            assertMainThread();

            ArrayList intentsList = intents;
            synchronized(intentsList){
                for(Object item : intents){
                    Intent existingIntent = (Intent)item;
                    if("ACTION_CONSTRAINTS_CHANGED".equals(existingIntent.getAction())){
                        return;
                    }
                }
            }
        }

        // The start id travels in the Intent extra so it is still known when the Intent is
        // processed later.
        intent.putExtra("KEY_START_ID", startId);
        ArrayList intentsList = intents;
        synchronized(intentsList){
            boolean isEmpty = intents.isEmpty();
            intents.add(intent);
            // Processing starts only on the empty-to-non-empty transition. A non-empty list means
            // an earlier add already called processQueue.
            if(isEmpty){
                processQueue();
            }
        }

    }

    @Override
    public final void onResult(WorkId workSpecId, boolean needsReschedule) {
        MainThreadExecutor executor = (MainThreadExecutor) taskExecutor.mainThreadExecutor;
        String postfix = AlarmCommandHandler.TAG;
        Context context = this.context;
        // The completion is sent as an explicit Intent to SystemAlarmService, with the reschedule
        // flag and work id stored as extras.
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_EXECUTION_COMPLETED");
        intent.putExtra("KEY_NEEDS_RESCHEDULE", needsReschedule);
        AlarmCommandHandler.putWorkId(intent, workSpecId);
        // The completion Intent is posted to the main-thread executor rather than handled on the
        // calling thread.
        executor.execute(new DispatcherAction(0, 4, this, intent));
    }

    public final void processQueue() {
        assertMainThread();
        Context context = this.context;
        PowerManager.WakeLock wakeLock = WakeLocks.create(context, "ProcessCommand");

        try {
            // The wake lock is held only around posting the task, and finally releases it even if
            // the post throws.
            wakeLock.acquire();
            WorkRuntime workManager = this.workManager;
            workManager.taskExecutor.post(new DispatcherTask(this, 0));
        } finally {
            wakeLock.release();
        }

    }
}
