package unnamed;

/** The type of a guide step. */
public final class StepType {
}
