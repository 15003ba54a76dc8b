package unnamed;

/**
 * lI returns the other operand unchanged and ll returns obj without applying op.
 */
public final class ModifierEmpty implements a80 {
    public static final ModifierEmpty INSTANCE = new ModifierEmpty();

    @Override
    public final Object ll(Object obj, i60 op) {
        return obj;
    }

    @Override
    public final a80 lI(a80 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final boolean I() {
        return true;
    }

    @Override
    public final boolean l(e60 predicate) {
        return false;
    }
}
