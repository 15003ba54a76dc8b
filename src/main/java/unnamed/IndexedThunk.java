package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Callbacks without arguments told apart by kind. Recovered from the call sites:
 * 7  Recomposer: its frame clock got new awaiters; the run state is derived again and the work
 *    waiter it hands out is resumed. After shutdown no frame will come, so the awaiter fails.
 */
public final class IndexedThunk implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object owner;

    public IndexedThunk(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke() {
        if (kind != 7) {
            throw new IllegalStateException("IndexedThunk kind " + kind + " is not in the build yet");
        }
        Recomposer recomposer = (Recomposer) owner;
        Resumable waiter;
        synchronized (recomposer.stateLock) {
            waiter = recomposer.updateRunState();
            if (recomposer._state.getValue().compareTo(androidx.compose.runtime.Recomposer.State.ShuttingDown) <= 0) {
                CancellationException e = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                e.initCause(recomposer.failure);
                throw e;
            }
        }
        if (waiter != null) {
            waiter.bind(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
