/*
 * Seek map built from two parallel arrays. getSegment finds the ys points around a requested time
 * and pairs each with the xs value at the same index. When the first y value is positive, the
 * constructor puts a (0, 0) point in front.
 */
package unnamed;

public final class KeyframeSeries implements Presentation {
    public final StateHolder xs;
    public final StateHolder ys;
    public long duration;

    public KeyframeSeries(long duration, long[] xValues, long[] yValues) {
        // The two arrays must be parallel; checkState rejects lengths that differ.
        GeneralUtils.checkState(xValues.length == yValues.length);
        int length = yValues.length;
        // The capacity gets one extra slot when the origin is put in front; for example, ys {500,
        // 900} become {0, 500, 900}.
        if (length <= 0 || yValues[0] <= 0) {
            this.xs = new StateHolder(length);
            this.ys = new StateHolder(length);
        } else {
            // Prepend an origin point when the series does not start at zero.
            this.xs = new StateHolder(length + 1);
            this.ys = new StateHolder(length + 1);
            this.xs.appendLong(0L);
            this.ys.appendLong(0L);
        }
        this.xs.appendLongs(xValues);
        this.ys.appendLongs(yValues);
        this.duration = duration;
    }

    @Override // unnamed.Presentation
    public final boolean hasPoints() {
        return this.ys.count > 0;
    }

    @Override // unnamed.Presentation
    public final long getDuration() {
        return this.duration;
    }

    @Override // unnamed.Presentation
    public final NodePair getSegment(long time) {
        vp1 seekPoint;
        StateHolder stateHolder = this.ys;
        // An empty series returns the shared vp1.ll point as both ends.
        if (stateHolder.count == 0) {
            vp1 seekPoint2 = vp1.ll;
            return new NodePair(seekPoint2, seekPoint2);
        }
        // The search runs on ys, so the time argument is matched against ys and xs supplies the
        // paired values.
        int i = Util.floorIndex(stateHolder, time);
        long foundTime = this.ys.getLong(i);
        vp1 seekPoint3 = new vp1(foundTime, this.xs.getLong(i));
        // On an exact match, or at the last point, the same point is returned twice. Otherwise the
        // second point is the next one; for example, if index i holds 500 and the time is 700, the
        // pair is points i and i+1.
        if (foundTime != time && i != this.ys.count - 1) {
            int next = i + 1;
            seekPoint = new vp1(this.ys.getLong(next), this.xs.getLong(next));
        } else {
            seekPoint = seekPoint3;
        }
        return new NodePair(seekPoint3, seekPoint);
    }
}
