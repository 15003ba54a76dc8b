package unnamed;

/** Times the window (elapsed realtime) in which the screen on show is in front. */
public interface ScreenHandler extends TaskTarget {
    /** Moves the start of the running window to time (the app back in front). */
    void scheduleEnd(long time);

    /** Closes the running window at time (the screen left) and starts the next one there. */
    void finishScreen(long time);
}
