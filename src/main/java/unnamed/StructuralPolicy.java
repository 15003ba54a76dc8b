package unnamed;

import java.util.Objects;

/** Values are the same when they are equal (Compose's structuralEqualityPolicy). */
public final class StructuralPolicy implements SnapshotMutationPolicy {
    public static final StructuralPolicy INSTANCE = new StructuralPolicy();

    private StructuralPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
