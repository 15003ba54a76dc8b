package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The tracking block of [ConstraintsTrackerKt.launchTracking] (kind 15, the only one built): the
 * constraints the spec needs are tracked together, and the listener hears each change of the
 * combined state (met only when every one is met).
 */
class SuspendBlock(
    private val trackers: CueTimeline,
    private val spec: WorkItem,
    private val listener: ConstraintsListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flows = trackers.cues.filterIsInstance<ConstraintCheck>()
            .filter { it.hasConstraint(spec.constraints) }
            .map { track(it) }
        combine(flows) { states -> states.firstOrNull { it != ConstraintsSatisfied } ?: ConstraintsSatisfied }
            .distinctUntilChanged()
            .collect { listener.onConstraintsStateChanged(spec, it) }
    }

    private fun track(check: ConstraintCheck): Flow<ConstraintStatus> = when (check) {
        is ConstraintController -> callbackFlow { GlanceActionRunner(check, 1).invoke(this) }
        is TimedState -> callbackFlow {
            val request = spec.constraints.networkRequest
            if (request == null) {
                close()
                return@callbackFlow
            }
            // No callback within timeoutMs means no matching network.
            val timeout = launch {
                delay(check.timeoutMs)
                trySend(ConstraintsUnsatisfied(check.stopReason()))
            }
            val callback = NetworkStateCallback(this, timeout)
            check.connectivityManager.registerNetworkCallback(request, callback)
            @Suppress("UNCHECKED_CAST")
            awaitClose(TaskRunnable3(check, 3, callback) as () -> Unit)
        }
        else -> emptyFlow()
    }
}
