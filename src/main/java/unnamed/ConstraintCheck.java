package unnamed;

/** One kind of work constraint; stopReason is the JobParameters reason given when it stops work. */
public abstract class ConstraintCheck {
    public abstract int stopReason();

    /** Whether a work spec with these constraints needs this one. */
    public abstract boolean hasConstraint(Constraints constraints);
}
