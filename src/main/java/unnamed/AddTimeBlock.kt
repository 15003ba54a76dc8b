package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by [TimerAddTimeAction] on each session event (kind 1, the only one built): interactive frames. */
class AddTimeBlock(
    private val scope: TimerScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.startInteractive()
    }
}
