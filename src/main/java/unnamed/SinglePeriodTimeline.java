/*
 * Exposes exactly one window and one period, both spanning durationUs. Index 0 is the only valid
 * index and UID is the only period uid.
 */
package unnamed;

/** One window holding one period of a fixed duration (-9223372036854775807 = unknown). */
public final class SinglePeriodTimeline extends Timeline {
    /** Uid of the single period. */
    public static final Object UID = new Object();
    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final Object mediaItem;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, Object mediaItem) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.mediaItem = mediaItem;
    }

    @Override
    public int I(Object uid) {
        // Any object other than UID yields -1.
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public int I1() {
        return 1;
    }

    @Override
    public Period II(Object uid, Period period) {
        // An unknown uid becomes index -1, which checkIndex rejects with an
        // IndexOutOfBoundsException.
        return Il(I(uid), period, true);
    }

    @Override
    public Period Il(int periodIndex, Period period, boolean setIds) {
        checkIndex(periodIndex);
        // Fills the period with durationUs; its uid is UID only when setIds is true, and null
        // otherwise.
        return period.set(setIds ? UID : null, 0, durationUs, 0L);
    }

    @Override
    public int l1l() {
        return 1;
    }

    @Override
    public Window3 lII(int windowIndex, Window3 window, long defaultPositionProjectionUs) {
        checkIndex(windowIndex);
        // defaultPositionProjectionUs is not used; the window carries the media item, the seekable
        // and dynamic flags, and durationUs.
        return window.set(Window3.l1l, mediaItem, isSeekable, isDynamic, 0L, durationUs, 0, 0, 0L);
    }

    @Override
    public Object lIl(int periodIndex) {
        checkIndex(periodIndex);
        return UID;
    }

    /**
     * Only index 0 exists; any other index, such as -1 from an unknown uid, throws.
     */
    private static void checkIndex(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
