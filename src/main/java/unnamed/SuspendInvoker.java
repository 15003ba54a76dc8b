/*
 * Two-argument function object that repeats a ViewBinder.render call with its stored mode,
 * timeout, next function and owner, taking the first argument as an m9.
 */
package unnamed;

public final class SuspendInvoker extends wm0 implements i60 {
    public final long timeout;
    public final RenderOwner owner;
    public final i60 next;
    public final int mode;

    public SuspendInvoker(int i, long j, i60 next, RenderOwner owner) {
        super(2);
        this.timeout = j;
        this.owner = owner;
        this.next = next;
        this.mode = i;
    }

    @Override
    public final Object lll(Object obj, Object obj2) {
        m9 composer = (m9) obj;
        ((Number) obj2).intValue();
        // The OR sets the lowest bit of mode, so 4 becomes 5 and 5 stays 5.
        ViewBinder.render(this.mode | 1, this.timeout, composer, this.next, this.owner);
        return gc2.l;
    }
}
