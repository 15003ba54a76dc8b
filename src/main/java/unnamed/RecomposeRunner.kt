package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * The recomposer's runner (compose's recompositionRunner): registers the calling coroutine as the
 * one runner, feeds applied snapshot changes to the recomposer while block runs, and unregisters
 * when block ends.
 */
class RecomposeRunner(
    @JvmField val recomposer: Recomposer,
    @JvmField val block: RecomposeBlock,
    @JvmField val clock: MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = recomposer
        val callingJob = scope.coroutineContext.job
        // The recomposer holds its runner as a job of its own kind; cancelling it cancels the caller.
        val runnerJob = ChainHead(null)
        runnerJob.invokeOnCompletion(CompletionCallback { cause -> callingJob.cancel(cause as? CancellationException) })
        synchronized(r.stateLock) {
            r.failure?.let { throw it }
            if (r._state.value <= RecomposerState.ShuttingDown) throw IllegalStateException("Recomposer shut down")
            if (r.job != null) throw IllegalStateException("Recomposer already running")
            r.job = runnerJob
            r.updateRunState()
        }
        val observer = Snapshot.registerApplyObserver { changed, _ ->
            val waiter = synchronized(r.stateLock) {
                if (r._state.value >= RecomposerState.Idle) {
                    r.snapshotInvalidations.add(changed)
                    r.updateRunState()
                } else null
            }
            waiter?.bind(Unit)
        }
        try {
            synchronized(r.stateLock) { r.knownCompositions.forEach { it.invalidateAll() } }
            coroutineScope { block(this, clock) }
        } finally {
            observer.dispose()
            synchronized(r.stateLock) {
                if (r.job === runnerJob) r.job = null
                r.updateRunState()
            }
        }
    }
}
