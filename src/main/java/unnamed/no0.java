package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine scope tied to a lifecycle (androidx LifecycleCoroutineScopeImpl): once the lifecycle
 * is destroyed the scope's job is cancelled and the observer removed.
 */
public final class no0 implements CoroutineScope, LifecycleEventObserver {
    public final IlllI1 lI1;
    public final CoroutineContext coroutineContext;

    public no0(IlllI1 lifecycle, CoroutineContext coroutineContext) {
        this.lI1 = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.lII() == mo0.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.lI1.lII().compareTo(mo0.DESTROYED) <= 0) {
            this.lI1.removeObserver(this);
            JobKt.cancel(this.coroutineContext, null);
        }
    }
}
