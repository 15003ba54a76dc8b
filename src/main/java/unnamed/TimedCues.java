package unnamed;

import java.util.List;

/** A {@link CueGroup} built as (start, duration, cues). */
public final class TimedCues extends CueGroup {
    public TimedCues(long startTimeUs, long durationUs, List cues) {
        super(cues, startTimeUs, durationUs);
    }
}
