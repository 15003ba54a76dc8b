package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A task due at {@link #time}; as the splash coordinator it also holds the scope, the route steps
 * and the jobs it launched. run() finishes the coordinator once: marks it completed and cancels
 * the jobs still held.
 */
public class TimedTask implements Runnable {
    public final long time;
    public TaskScope scope;
    public boolean firstLaunch;
    public Object configSource;
    public Object firstLaunchStep;
    public Object returningStep;
    public long delayMs;
    public boolean completed;
    public LaunchedJob mainJob;
    public LaunchedJob firstLaunchJob;
    public LaunchedJob returningJob;

    public TimedTask(long time) {
        this.time = time;
    }

    public TimedTask(TaskScope scope, boolean firstLaunch, Object configSource, Object firstLaunchStep, Object returningStep, long delayMs) {
        this(0L);
        this.scope = scope;
        this.firstLaunch = firstLaunch;
        this.configSource = configSource;
        this.firstLaunchStep = firstLaunchStep;
        this.returningStep = returningStep;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        if (completed) {
            return;
        }
        completed = true;
        for (LaunchedJob job : new LaunchedJob[] {mainJob, firstLaunchJob, returningJob}) {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** Finishes the coordinator (once) and takes the route this launch needs. */
    public void execute() {
        if (completed) {
            return;
        }
        run();
        getOwner().invoke();
    }

    // The names DelayedTaskRunner reads the coordinator's parts under.

    /** The app config states. */
    public StateFlow<?> getEvents() {
        return (StateFlow<?>) configSource;
    }

    public long getDelayMillis() {
        return delayMs;
    }

    public boolean getFinished() {
        return completed;
    }

    public void setFinished(boolean finished) {
        completed = finished;
    }

    /** The steps launched beside the main one. */
    public LaunchedJob getJob() {
        return firstLaunchJob;
    }

    public LaunchedJob getSecondaryJob() {
        return returningJob;
    }

    /** The route for this launch: the guide on a first launch, else the main screen. */
    public Invokable getOwner() {
        return (Invokable) (firstLaunch ? firstLaunchStep : returningStep);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + "]";
    }
}
