package unnamed;

/**
 * A period of a timeline: I = uid, ll = index of its window, with its duration and its start
 * inside the window. Media periods built by a source extend it.
 */
public class Period {
    public Object I;
    public int ll;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;

    public final Period set(Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
        this.I = uid;
        this.ll = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        return this;
    }
}
