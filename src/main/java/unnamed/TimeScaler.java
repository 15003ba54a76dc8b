package unnamed;

/** Maps a timestamp in microseconds onto another time base. */
public interface TimeScaler {
    long scaleTimestamp(long timeUs);
}
