package unnamed;

/** The owner a context-kind TypedHolder hands out (getOwner); no members are called through it. */
public interface ContextOwner {
}
