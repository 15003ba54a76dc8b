package unnamed;

/** One side of a constraint widget (constraintlayout-core ConstraintAnchor): its target and margin. */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final ConstraintWidget mOwner;
    /** 0 left, 1 top, 2 right, 3 bottom, 4 baseline. */
    public final int type;
    public ConstraintAnchor target;
    public int margin;
    public EventListenerSet mSolverVariable;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.mOwner = owner;
        this.type = type;
    }

    /** Ties this side to another anchor at a margin; a null anchor clears the connection. */
    public void connect(ConstraintAnchor to, int margin) {
        this.target = to;
        this.margin = to == null ? 0 : margin;
    }

    public boolean isConnected() {
        return target != null;
    }

    public void reset() {
        target = null;
        margin = 0;
    }
}
