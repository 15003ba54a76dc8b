package unnamed;

/** A window of a timeline: l = uid, lIl/lII = its first and last period index. */
public final class Window3 {
    /** Uid of the only window of a single-window timeline. */
    public static final Object l1l = new Object();
    public Object l = l1l;
    public Object mediaItem;
    public boolean isSeekable;
    public boolean isDynamic;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public int lIl;
    public int lII;
    public long positionInFirstPeriodUs;

    public final Window3 set(Object uid, Object mediaItem, boolean isSeekable, boolean isDynamic, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.l = uid;
        this.mediaItem = mediaItem;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.lIl = firstPeriodIndex;
        this.lII = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }
}
