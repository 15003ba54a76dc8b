package unnamed;

/** What a {@link PrioritizedAction} is applied to. */
public interface ActionTarget {
}
