/*
 * Continuation whose resume path does a compare-and-swap on an int decision field, reached through
 * Unsafe at a field offset computed once when the class loads. A resume that finds decision 0 only
 * marks it 2 and returns. One that finds 1 dispatches the wrapped result to the resolved context,
 * and any other value fails with "Already resumed".
 */
package unnamed;

public final class AtomicResumeContinuation extends ScopedContinuation {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void resume(Object obj) {
        resumeImpl(obj);
    }

    public AtomicResumeContinuation(Binder3 binder3, Pipeline pipeline) {
        super(binder3, pipeline);
    }

    @Override
    public final void resumeImpl(Object obj) {
        while (true) {
            int decision = UnsafeAccess.UNSAFE.getIntVolatile(this, DECISION_OFFSET);
            if (decision == 0) {
                // If another thread changed the decision between the read and the swap, the CAS
                // fails and the loop reads it again.
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                    return;
                }
            } else {
                if (decision != 1) {
                    Assertions.fail("Already resumed");
                    return;
                }
                Dispatching.dispatch(CoroutineContextUtil.resolve(continuation), CoroutineContextUtil.wrapResult(obj));
                return;
            }
        }
    }

    static {
        try {
            // The offset is looked up by the field's exact name, so renaming _decision$volatile
            // makes class loading fail.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
