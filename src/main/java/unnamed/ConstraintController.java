package unnamed;

/** A constraint decided by a tracker's state (WorkManager BaseConstraintController). */
public abstract class ConstraintController extends ConstraintCheck {
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the constraint is NOT met in this state. */
    public abstract boolean isConstrained(Object state);
}
