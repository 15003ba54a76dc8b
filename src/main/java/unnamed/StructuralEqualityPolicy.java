package unnamed;

/**
 * R8-merged holder chosen by kind. INSTANCE is the structural equality policy, the same object
 * a state writes to a Parcel as policy 0. Other kinds (9, 20 in the media player bundles) carry
 * no behaviour of their own yet; their owners (slice 10) give them their cases.
 */
public final class StructuralEqualityPolicy {
    public static final SnapshotMutationPolicy INSTANCE = StructuralPolicy.INSTANCE;

    public final int kind;

    public StructuralEqualityPolicy(int kind) {
        this.kind = kind;
    }
}
