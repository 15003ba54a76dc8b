package unnamed;

/** Final state of a job or continuation that failed or was cancelled with {@link #cause}. */
public class AbstractCancellable {
    public static final long handled = Unsafe2.offsetOf(AbstractCancellable.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public AbstractCancellable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    /** Marks the failure as handled; true only for the first caller. */
    public final boolean makeHandled() {
        return Unsafe2.UNSAFE.compareAndSwapInt(this, handled, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
