package unnamed;

/**
 * Snapshot observers told apart by kind. Recovered from the call sites:
 * 4  Recomposer: write observer of a composition's nested snapshot; the composition records the
 *    write and the value joins the modified values (when there is a list).
 */
public final class IndexedObserver implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final ControlledComposition composition;
    public final int kind;
    public final ChangeList modified;

    public IndexedObserver(ControlledComposition composition, int kind, ChangeList modified) {
        this.composition = composition;
        this.kind = kind;
        this.modified = modified;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("IndexedObserver kind " + kind + " is not in the build yet");
        }
        composition.recordModification(value);
        if (modified != null) {
            modified.add(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
