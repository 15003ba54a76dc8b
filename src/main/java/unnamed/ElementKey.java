package unnamed;

/** Key of a {@link Throwing} context element. */
public interface ElementKey {
}
