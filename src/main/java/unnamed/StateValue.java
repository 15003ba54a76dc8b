package unnamed;

/** A state value; NoOp is the one that does nothing. */
public class StateValue {
}
