package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * A step of the splash coordinator, by kind. 0 (always runs): after the splash delay it routes
 * as this launch needs. 1 (first launch) routes to the guide, 2 (returning) to the main screen,
 * each as soon as the app config has left LOADING. The first step to route finishes the
 * coordinator, which cancels the others.
 */
class CoordinatorStep(
    private val coordinator: TimedTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(coordinator.delayMs)
                coordinator.execute()
            }
            1 -> {
                awaitConfig()
                coordinator.execute()
            }
            2 -> {
                awaitConfig()
                coordinator.execute()
            }
            else -> throw IllegalStateException("CoordinatorStep kind $kind has no caller yet")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitConfig() {
        (coordinator.configSource as StateFlow<Any?>).first { it != ConfigStates.LOADING }
    }
}
