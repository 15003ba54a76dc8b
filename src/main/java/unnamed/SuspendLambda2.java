/*
 * Holds a resumed result: l1l stores it in value, sets the sign bit of memoizedFlags, and
 * re-enters WorkScheduler.execute with this object.
 */
package unnamed;

public final class SuspendLambda2 extends gd {
    public ResultHandler callback;
    public int memoizedFlags;
    public Object value;

    public SuspendLambda2(ed continuation) {
        super(continuation);
    }

    @Override // unnamed.gd
    public final Object l1l(Object result) {
        this.value = result;
        this.memoizedFlags |= Integer.MIN_VALUE;
        return WorkScheduler.execute(0L, null, this);
    }
}
