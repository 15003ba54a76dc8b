package unnamed;

/**
 * A flow collector bound to the context it collects in (kotlinx SafeCollector): emissions are
 * checked against collectContext, see MultiActionLambda case 4.
 */
public final class SafeFlowCollector {
    public final Object collector;
    public final Pipeline collectContext;

    public SafeFlowCollector(Object collector, Pipeline collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }
}
