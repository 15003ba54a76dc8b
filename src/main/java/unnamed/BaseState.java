package unnamed;

/** Common base of ErrorCodeHolder; it adds nothing of its own. */
public abstract class BaseState {
}
