package unnamed;

/** One side of a constraint widget (constraintlayout-core ConstraintAnchor): its target and margin. */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final ConstraintWidget mOwner;
    /** The side, as the ordinal of ConstraintAnchor.Type: 1 left, 2 top, 3 right, 4 bottom, 5 baseline, 6 center. */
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

    /** The margin in force: none while the owner is gone. */
    public int getMargin() {
        return owner.visibility == 8 ? 0 : margin;
    }

    public boolean isConnected() {
        return target != null;
    }

    public void reset() {
        target = null;
        margin = 0;
    }
}
