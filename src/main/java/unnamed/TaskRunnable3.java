package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * A deferred action chosen by kind. receiver and argument must have the types the matching case
 * casts them to.
 */
public final class TaskRunnable3 extends Lambda implements Listener {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    public TaskRunnable3(Object receiver, int i, Object obj) {
        super(0);
        this.kind = i;
        this.receiver = receiver;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WidgetStateHolder widgetStateHolder = ((WidgetSession) this.receiver).stateHolder;
                CallbackEntry observer = (CallbackEntry) this.argument;
                // Removal and the empty check run under one lock. Tracking stops only when the
                // last listener leaves, and no concurrent add can slip in between.
                synchronized (widgetStateHolder.lock) {
                    if (widgetStateHolder.listeners.remove(observer) && widgetStateHolder.listeners.isEmpty()) {
                        widgetStateHolder.stopTracking();
                    }
                }
                return unit;
            case 1:
                WorkRuntime task = (WorkRuntime) this.receiver;
                WorkDatabase serialTaskExecutor = task.database;
                UUID mutableLiveData = (UUID) this.argument;
                serialTaskExecutor.getClass();
                // The cancellation commits only if cancelWorkChain returns normally. An exception
                // skips setTransactionSuccessful, and the finally block then ends the transaction
                // uncommitted.
                serialTaskExecutor.beginTransaction();
                try {
                    String str = mutableLiveData.toString();
                    GeneralUtils.cancelWorkChain(task, str);
                    serialTaskExecutor.setTransactionSuccessful();
                } finally {
                    serialTaskExecutor.endTransaction();
                }
                // Runs after the transaction has ended, so the schedulers see the committed
                // cancellation.
                ScheduleRunner.schedule(task.configuration, task.database, task.schedulers);
                return unit;
            case 2:
                Provider2 scope = (Provider2) this.receiver;
                ConstraintListener currentState = (ConstraintListener) this.argument;
                CommonUtilsKt.launch(scope, null, null, new InitialLoadSuspend(currentState, null, 8), 3);
                return unit;
            case 3:
                LogTags.get().debug(ConstraintsTrackerKt.TAG, "NetworkRequestConstraintController unregister callback");
                ((TimedState) this.receiver).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.argument);
                return unit;
            default:
                return ((DatabaseTask) this.receiver).apply((WorkDatabase) this.argument);
        }
    }
}
