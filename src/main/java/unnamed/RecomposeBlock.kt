package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The body of runRecomposeAndApplyChanges: until the recomposer shuts down it waits for work,
 * then in each frame hands applied snapshot changes to the compositions, recomposes them, applies
 * what changed and counts the change (frameTime).
 */
class RecomposeBlock(
    @JvmField val recomposer: Recomposer,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, MonotonicFrameClock) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clock: MonotonicFrameClock) {
        val r = recomposer
        while (r._state.value > RecomposerState.ShuttingDown) {
            awaitWork()
            clock.withFrameNanos { frameTime ->
                if (r.frameSignal.hasAwaiters) r.frameSignal.sendFrame(frameTime)
                val toRecompose = synchronized(r.stateLock) {
                    r.recordComposerModifications()
                    val all = LinkedHashSet(r.knownCompositions)
                    all.addAll(r.compositionInvalidations)
                    r.compositionInvalidations.clear()
                    all
                }
                val modified = ChangeList()
                toRecompose.mapNotNull { Recomposer.prepareSnapshot(it, modified) }.forEach { it.applyChanges() }
                synchronized(r.stateLock) {
                    r.frameTime++
                    r.updateRunState()
                }
                r.commitChanges()
            }
        }
    }

    /** Returns at once when work is pending, else once the recomposer hands out its waiter. */
    private suspend fun awaitWork() {
        if (recomposer.hasPendingWork()) return
        suspendCancellableCoroutine<Unit> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val waiter = CancellableWaiter(ContinuationBinder(continuation as kotlin.coroutines.Continuation<Any?>))
            val ready = synchronized(recomposer.stateLock) {
                recomposer.hasPendingWork().also { if (!it) recomposer.cancellableWaiter = waiter }
            }
            if (ready) continuation.resume(Unit)
        }
    }
}
