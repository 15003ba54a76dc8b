package unnamed;

/** The baseline's distance from the top (constraintlayout-core BaselineDimensionDependency). */
public class DimensionDependency extends ListenerDispatcher {
    public DimensionDependency(VerticalRun run) {
        super(run);
    }

    @Override
    public void visit(Visitor node) {
        ((VerticalRun) run).bottomDependency.margin = run.widget.baselineDistance;
        resolved = true;
    }
}
