package unnamed;

/** A mutation policy that Compose's own runtime can use as well. */
public interface SnapshotMutationPolicy extends MutationPolicy, androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    @Override
    boolean equivalent(Object a, Object b);
}
