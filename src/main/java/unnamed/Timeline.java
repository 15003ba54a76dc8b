package unnamed;

/**
 * Windows and periods of a playlist (media3 Timeline under short names):
 * I1 = period count, l1l = window count, I = index of period uid, II = period by uid,
 * Il = period at index, lII = window at index, lIl = uid of period, l/ll = first/last window,
 * l1/ll1 = next/previous window for a repeat mode (0 off, 1 one, 2 all), l1I = isEmpty.
 */
public abstract class Timeline {
    public abstract int I(Object uid);

    public abstract int I1();

    public abstract Period II(Object uid, Period period);

    public abstract Period Il(int periodIndex, Period period, boolean setIds);

    public abstract int l1l();

    public abstract Window3 lII(int windowIndex, Window3 window, long defaultPositionProjectionUs);

    public abstract Object lIl(int periodIndex);

    public final boolean l1I() {
        return l1l() == 0;
    }

    public final boolean isEmpty() {
        return l1I();
    }

    public int l(boolean shuffleModeEnabled) {
        return l1I() ? -1 : 0;
    }

    public int ll(boolean shuffleModeEnabled) {
        return l1I() ? -1 : l1l() - 1;
    }

    public final int firstWindowIndex(boolean shuffleModeEnabled) {
        return l(shuffleModeEnabled);
    }

    public int l1(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == ll(shuffleModeEnabled)) {
            return repeatMode == 2 ? l(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    public int ll1(int windowIndex, int repeatMode) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == l(false)) {
            return repeatMode == 2 ? ll(false) : -1;
        }
        return windowIndex - 1;
    }

    public final int getIndexOfPeriod(Object uid) {
        return I(uid);
    }

    public final Object getUidOfPeriod(int periodIndex) {
        return lIl(periodIndex);
    }

    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        Il(periodIndex, period, setIds);
        return period;
    }
}
