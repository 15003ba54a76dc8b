package unnamed;

/**
 * The dependency graph run of one widget along one axis (constraintlayout-core WidgetRun): start
 * and end nodes and the size node. runType holds RunType unboxed (ordinal + 1): 1 none, 4 center.
 */
public abstract class DependencyRun implements Visitor {
    public final ConstraintWidget widget;
    public final DependencyNode startDependency = new DependencyNode(this);
    public final DependencyNode endDependency = new DependencyNode(this);
    public final ListenerDispatcher dimension = new ListenerDispatcher(this);
    public SizeMode dimensionBehavior;
    public int matchConstraintDefault;
    public int runType = 1;
    /** The run group this run was put in. */
    public Object resolution;
    public boolean resolved;

    public DependencyRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void reset();

    public abstract void resolve(Visitor visitor);

    public abstract void updateFromResolved();

    public abstract void computeDependencies();

    public abstract boolean isDependencyResolved();

    @Override
    public void visit(Visitor visitor) {
        resolve(visitor);
    }

    /** node = target + margin. */
    public static void connect(DependencyNode node, DependencyNode target, int margin) {
        node.dependencies.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /** The node of the anchor's target, or null when the anchor is not connected. */
    public static DependencyNode getTargetNode(ConstraintAnchor anchor) {
        if (anchor.target == null) {
            return null;
        }
        ConstraintWidget target = anchor.target.owner;
        switch (anchor.target.type) {
            case 1:
                return target.horizontalRun.startDependency;
            case 3:
                return target.horizontalRun.endDependency;
            case 2:
                return target.verticalRun.startDependency;
            case 4:
                return target.verticalRun.endDependency;
            case 5:
                return ((VerticalRun) target.verticalRun).bottomDependency;
            default:
                return null;
        }
    }

    /** node = target + factor * the dependency's value, once both are resolved. */
    public void addDimensionDependency(DependencyNode node, DependencyNode target, int factor, ListenerDispatcher dependency) {
        node.dependencies.add(target);
        node.dependencies.add(dimension);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependents.add(node);
        dependency.dependents.add(node);
    }

    /** Places the run between the targets of two anchors, by the widget's bias when the size leaves room. */
    public void resolveAnchors(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTargetNode(startAnchor);
        DependencyNode endTarget = getTargetNode(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        if (!dimension.resolved && dimensionBehavior == SizeMode.MATCH_CONSTRAINT && matchConstraintDefault == 0) {
            dimension.resolve(endPos - startPos);
        }
        if (!dimension.resolved) {
            return;
        }
        if (dimension.value == endPos - startPos) {
            startDependency.resolve(startPos);
            endDependency.resolve(endPos);
            return;
        }
        float bias = orientation == 1 ? widget.verticalBias : 0.5f;
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        startDependency.resolve((int) (0.5f + startPos + (endPos - startPos - dimension.value) * bias));
        endDependency.resolve(startDependency.value + dimension.value);
    }
}
