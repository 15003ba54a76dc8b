package unnamed;

/** A constraint is not met; reason is the JobParameters stop reason to report. */
public final class ConstraintsUnsatisfied extends ConstraintStatus {
    public final int reason;

    public ConstraintsUnsatisfied(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConstraintsUnsatisfied && ((ConstraintsUnsatisfied) o).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ')';
    }
}
