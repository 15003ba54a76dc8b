package unnamed;

import java.util.List;

/** Cues shown together from {@code startTimeUs} to {@code endTimeUs} (media3's CuesWithTiming). */
public class CueGroup {
    /** An immutable copy, as media3 keeps it. */
    public final Queue2 cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CueGroup(List cues, long startTimeUs, long durationUs) {
        this.cues = Queue2.copyOf(cues.toArray());
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
