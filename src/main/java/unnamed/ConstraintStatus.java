package unnamed;

/** Whether a constraint is met: ConstraintsSatisfied, or ConstraintsUnsatisfied with a stop reason. */
public abstract class ConstraintStatus {
}
