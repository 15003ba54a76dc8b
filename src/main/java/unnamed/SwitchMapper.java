package unnamed;

/**
 * Two-argument default of the VIP screen's model (ConfigHolder.timeSource, kind 12). No caller
 * invokes it, so its body is not recoverable from the callers.
 */
public final class SwitchMapper implements i60 {
    public final int kind;

    public SwitchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object lll(Object first, Object second) {
        throw new IllegalStateException("SwitchMapper kind " + kind + " is not recoverable from its callers");
    }
}
