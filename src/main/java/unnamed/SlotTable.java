package unnamed;

/**
 * R8-merged holder chosen by kind, like StructuralEqualityPolicy: kind 9 fills the fourth slot of
 * the kind 3 player bundle (ViewHolderBundle). It carries no behaviour of its own yet.
 */
public final class SlotTable {
    public final int kind;

    public SlotTable(int kind) {
        this.kind = kind;
    }
}
