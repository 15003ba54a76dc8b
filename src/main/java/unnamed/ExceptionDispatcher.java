/*
 * Ignores the callback argument and, by kind, either completes a CancellableWaiter (kind 0) or
 * calls finish on a CallExecutor (any other kind), returning gc2.l in both cases.
 */
package unnamed;

/** Callback that ignores its argument and notifies the target chosen by its kind. */
public final class ExceptionDispatcher implements e60 {
    /**
     * For kind 0 this must be a CancellableWaiter and for every other kind a CallExecutor, or the
     * cast in l throws ClassCastException.
     */
    public final Object handler;
    public final int kind;

    public ExceptionDispatcher(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object l(Object cause) {
        // Any kind other than 0 falls to the default branch, so an unexpected kind is still
        // treated as a CallExecutor.
        int kind = this.kind;
        gc2 unit = gc2.l;
        Object target = this.handler;
        switch (kind) {
            case 0:
                ((CancellableWaiter) target).complete(unit);
                return unit;
            default:
                ((CallExecutor) target).finish();
                return unit;
        }
    }
}
