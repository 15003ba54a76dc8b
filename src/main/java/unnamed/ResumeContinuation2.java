/*
 * Continuation state for Prefs.runSuspend: l1l stores the resumed value, sets the sign bit of
 * bitFlags and re-enters runSuspend with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends gd {
    public CallerState callerState;
    public Dispatcher dispatcher;
    public g10 owner;
    public Object result;
    public int bitFlags;
    public boolean suspended;

    public ResumeContinuation2(Binder3 binder) {
        super(binder);
    }

    @Override
    public final Object l1l(Object obj) {
        this.result = obj;
        this.bitFlags |= Integer.MIN_VALUE;
        return Prefs.runSuspend(null, null, false, this);
    }
}
