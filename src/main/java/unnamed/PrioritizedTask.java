/*
 * Task base that stores a fixed order value for getOrder and passes binder3 to gd.
 */
package unnamed;

public abstract class PrioritizedTask extends gd implements Ordered {
    public final int order;

    public PrioritizedTask(int order, Binder3 binder3) {
        super(binder3);
        this.order = order;
    }

    @Override // unnamed.Ordered
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final String toString() {
        // With lI1 unset, the text comes from cj1.l instead of the inherited toString.
        if (this.lI1 == null) {
            return cj1.l(this);
        }
        return super.toString();
    }
}
