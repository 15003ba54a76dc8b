package unnamed;

import java.util.ArrayList;

/**
 * A position in the dependency graph of widget runs (constraintlayout-core DependencyNode): it
 * resolves once every node it depends on is resolved, at the single target's value plus margin.
 */
public class DependencyNode implements Visitor {
    public final DependencyRun run;
    public int value;
    public int margin;
    public boolean resolved;
    /** Hands updates to the owning run instead of resolving here. */
    public boolean isDirect;
    /** All nodes depended on are resolved. */
    public boolean isSettled;
    /** Told of every update, besides the run. */
    public Visitor owner;
    public int marginFactor = 1;
    public ListenerDispatcher marginDependency;
    /** The nodes this one depends on. */
    public final ArrayList<DependencyNode> dependencies = new ArrayList<>();
    /** The nodes and runs to tell when this one resolves. */
    public final ArrayList<Visitor> dependents = new ArrayList<>();

    public DependencyNode(DependencyRun run) {
        this.run = run;
    }

    public void addTarget(Visitor dependent) {
        dependents.add(dependent);
        if (resolved) {
            dependent.visit(dependent);
        }
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (int i = 0; i < dependents.size(); i++) {
            Visitor dependent = dependents.get(i);
            dependent.visit(dependent);
        }
    }

    @Override
    public void visit(Visitor node) {
        for (DependencyNode target : dependencies) {
            if (!target.resolved) {
                return;
            }
        }
        isSettled = true;
        if (owner != null) {
            owner.visit(this);
        }
        if (isDirect) {
            run.visit(this);
            return;
        }
        DependencyNode single = null;
        int count = 0;
        for (DependencyNode target : dependencies) {
            if (!(target instanceof ListenerDispatcher)) {
                single = target;
                count++;
            }
        }
        if (single != null && count == 1 && single.resolved) {
            if (marginDependency != null) {
                if (!marginDependency.resolved) {
                    return;
                }
                margin = marginFactor * marginDependency.value;
            }
            resolve(single.value + margin);
        }
        if (owner != null) {
            owner.visit(this);
        }
    }

    /** Forgets links and resolution. */
    public void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        isSettled = false;
        isDirect = false;
    }
}
