package unnamed;

import java.util.List;

/** A subtitle as a sorted list of event times, each starting the cues shown until the next (media3's Subtitle). */
public interface TimedText {
    /** The index of the first event after {@code timeUs}, or -1 if none. */
    int nextEventIndex(long timeUs);

    int eventCount();

    long eventTime(int index);

    /** The cues shown at {@code timeUs}. */
    List cuesAt(long timeUs);
}
