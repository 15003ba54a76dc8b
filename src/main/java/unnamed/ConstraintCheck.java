package unnamed;

/** One kind of work constraint; stopReason is the JobParameters reason given when it stops work. */
public abstract class ConstraintCheck {
    public abstract int stopReason();
}
