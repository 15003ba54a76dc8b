package unnamed;

/**
 * Keeps the time (elapsed realtime) at which the current screen's engagement window began. It is
 * also the host's screen handler, which the screen tasks reach.
 */
public final class EngagementTracker implements ScreenHandler {
    public long windowStart;

    /** A screen change closes the running window and starts the next one at elapsedRealtime. */
    public void recordTime(long elapsedRealtime) {
        this.windowStart = elapsedRealtime;
    }

    @Override
    public void finishScreen(long time) {
        recordTime(time);
    }

    /** Only one window runs, so moving its start is starting it anew there. */
    @Override
    public void scheduleEnd(long time) {
        recordTime(time);
    }
}
