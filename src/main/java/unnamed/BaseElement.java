package unnamed;

/** Common base of LinkedMapHolder; it adds nothing of its own. */
public abstract class BaseElement {
}
