package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the splash coordinator's config states (kind 1, the only one built): the first state
 * past LOADING finishes the coordinator with this launch's route.
 */
class TaskEventCollector(@Suppress("UNUSED_PARAMETER") kind: Int, private val task: TimedTask) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != ConfigStates.LOADING) task.execute()
    }
}
