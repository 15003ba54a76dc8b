package unnamed;

/** Suspend lambda: ll1 makes a copy for the arguments, lll runs that copy. */
public abstract class v22 extends gd implements ed {
    public final int lI11II;

    public v22(int arity, ed completion) {
        super(completion);
        this.lI11II = arity;
    }

    public ed ll1(ed continuation, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Object lll(Object value, Object continuation) {
        return ((v22) ll1((ed) continuation, value)).l1l(kotlin.Unit.INSTANCE);
    }
}
