package unnamed;

import java.util.concurrent.CancellationException;

/**
 * One-argument callbacks told apart by kind. Recovered from the call sites (each case enters once
 * its owner is in the build):
 * 4  Recomposer: on completion of its job, shuts the recomposer down (cancels the runner job with
 *    the cause and marks it shut down once the runner ends, or at once when none runs).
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
        if (kind == 4) {
            shutDown((Recomposer) owner, (Throwable) value);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 5) {
            ((ControlledComposition) owner).recordReadOf(value);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 11) {
            ((SplashHelper) value).detachView();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedCallback kind " + kind + " is not in the build yet");
    }

    /** The recomposer's job completed with cause: its runner is cancelled, or it is shut down now. */
    private static void shutDown(Recomposer recomposer, Throwable cause) {
        CancellationException cancellation = new CancellationException("Recomposer effect job completed");
        cancellation.initCause(cause);
        synchronized (recomposer.stateLock) {
            CoroutineJob runner = recomposer.job;
            if (runner == null) {
                recomposer.failure = cancellation;
                recomposer._state.setValue(androidx.compose.runtime.Recomposer.State.ShutDown);
                return;
            }
            recomposer._state.setValue(androidx.compose.runtime.Recomposer.State.ShuttingDown);
            runner.cancel(cancellation);
            runner.invokeHandler(false, true, runnerCause -> {
                synchronized (recomposer.stateLock) {
                    recomposer.failure = cause;
                    recomposer._state.setValue(androidx.compose.runtime.Recomposer.State.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
