package unnamed;

/**
 * core-splashscreen's Impl as its pre-draw listener (ViewPreDrawListener) sees it: the keep
 * condition, the splash view provider and the exit listener not yet called.
 */
public class PreDrawState {
    public HoldCondition condition;
    public ProgressSet progressSet;
    public IllegalStateThrower pendingThrower;
}
