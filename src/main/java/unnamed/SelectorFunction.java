package unnamed;

/**
 * Function of no arguments giving a value of its owner; kind picks which. It is the same function
 * as BackgroundTask, with the same kinds: 4 HolidayCalendarFragment reads the "holy" flag of its
 * arguments (false when absent).
 */
public final class SelectorFunction implements Listener {
    public final int kind;
    public final Object owner;

    public SelectorFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return ((BaseFragment) owner).getArgs().getBoolean("holy", false);
        }
        throw new IllegalStateException("SelectorFunction kind " + kind + " has no caller");
    }
}
