/*
 * Passes each query on to the wrapped timeline and returns its result unchanged. The caller's
 * Period and Window3 objects and all flags are handed through as given. A subclass can override
 * single queries and leave the rest delegated.
 */
package unnamed;

/** Passes every query to the wrapped timeline. */
public class ForwardingTimeline extends Timeline {
    /**
     * Public and final; subclasses read it to delegate queries they override.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int I(Object uid) {
        return timeline.I(uid);
    }

    @Override
    public int I1() {
        return timeline.I1();
    }

    @Override
    public Period II(Object uid, Period period) {
        // Returns whatever object the wrapped timeline returns for this Period.
        return timeline.II(uid, period);
    }

    @Override
    public Period Il(int periodIndex, Period period, boolean setIds) {
        return timeline.Il(periodIndex, period, setIds);
    }

    @Override
    public int l1l() {
        return timeline.l1l();
    }

    @Override
    public Window3 lII(int windowIndex, Window3 window, long defaultPositionProjectionUs) {
        // The Window3 and the projection in microseconds pass through untouched.
        return timeline.lII(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public Object lIl(int periodIndex) {
        return timeline.lIl(periodIndex);
    }

    @Override
    public int l(boolean shuffleModeEnabled) {
        return timeline.l(shuffleModeEnabled);
    }

    @Override
    public int ll(boolean shuffleModeEnabled) {
        return timeline.ll(shuffleModeEnabled);
    }

    /**
     * The repeat mode and shuffle flag are not interpreted here.
     */
    @Override
    public int l1(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.l1(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int ll1(int windowIndex, int repeatMode) {
        return timeline.ll1(windowIndex, repeatMode);
    }
}
