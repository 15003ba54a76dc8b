package unnamed;

/** The size node of a widget run (constraintlayout-core DimensionDependency); pendingCount is the wrapped size. */
public class ListenerDispatcher extends DependencyNode {
    public int pendingCount;

    public ListenerDispatcher(DependencyRun run) {
        super(run);
    }

    @Override
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        isSettled = true;
        super.resolve(value);
    }
}
