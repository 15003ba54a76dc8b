package unnamed;

/** A controller bound to one state holder (WorkManager's ConstraintController). */
public class WidgetSession {
    public final WidgetStateHolder stateHolder;

    public WidgetSession(WidgetStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
