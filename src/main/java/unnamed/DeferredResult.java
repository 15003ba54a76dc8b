/*
 * Job type whose getCompleted reads the finished state, rethrowing a failure's cause unchanged.
 */
package unnamed;

public class DeferredResult extends CoroutineBase implements AsyncJob {
    @Override
    public final Object getCompleted() {
        try {
            Object state = getState();
            // A SourceProvider state means the job has not finished, reported as an illegal state;
            // a cancellable state carries the throwable to rethrow.
            if (!(state instanceof SourceProvider)) {
                if (state instanceof AbstractCancellable) {
                    throw ((AbstractCancellable) state).cause;
                }
                return JobStates.unboxState(state);
            }
            Assertions.illegalState("This job has not completed yet");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DeferredResult(Pipeline parentContext, boolean active) {
        super(parentContext, active);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
