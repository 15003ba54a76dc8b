package unnamed;

/** Decides whether a new state value counts as a change (Compose's SnapshotMutationPolicy). */
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
