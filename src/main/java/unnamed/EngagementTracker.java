package unnamed;

/** Keeps the time (elapsed realtime) at which the current screen's engagement window began. */
public final class EngagementTracker {
    public long windowStart;

    /** A screen change closes the running window and starts the next one at elapsedRealtime. */
    public void recordTime(long elapsedRealtime) {
        this.windowStart = elapsedRealtime;
    }
}
