package unnamed;

/** A shared constant of TypedHolder, told apart by kind (0 the empty entry, 1 the pool entry). */
public final class ConstantEntry {
    public final int kind;

    public ConstantEntry(int kind) {
        this.kind = kind;
    }
}
