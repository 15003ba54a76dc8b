package unnamed;

/**
 * One-argument callbacks told apart by kind. Recovered from the call sites (each case enters once
 * its owner is in the build):
 * 4  Recomposer: on completion of its job, shuts the recomposer down (cancels the runner job with
 *    the cause, or marks it shut down when none runs).
 * 5  a composition: snapshot read observer, composition.recordReadOf(value).
 * 11 SplashActivity: the splash screen's exit listener, removes the splash view.
 */
public final class IndexedCallback implements IllegalStateThrower {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            ((SplashHelper) value).detachView();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedCallback kind " + kind + " is not in the build yet");
    }
}
