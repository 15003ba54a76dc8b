package unnamed;

/** Posted by setCurrentScreen: logs the screen change on the worker, timed when the change was asked for. */
public final class ScreenChangeTask implements Runnable {
    public final ScreenTracker tracker;
    public final TimedEntry screen;
    public final TimedEntry previous;
    public final long elapsedRealtime;
    public final boolean addEngagement;

    public ScreenChangeTask(ScreenTracker tracker, TimedEntry screen, TimedEntry previous, long elapsedRealtime, boolean addEngagement) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedRealtime = elapsedRealtime;
        this.addEngagement = addEngagement;
    }

    @Override
    public void run() {
        tracker.logScreenEvent(screen, previous, elapsedRealtime, addEngagement, null);
    }
}
