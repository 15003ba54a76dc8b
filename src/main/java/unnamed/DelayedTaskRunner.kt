/*
 * Runs delayed steps for a TimedTask: it collects the task's events, runs the task after a fixed
 * delay, or finishes the task after the task's own delay.
 */
package unnamed

class DelayedTaskRunner(
    private val task: TimedTask
) {
    // Collects the task's events; never returns normally
    suspend fun launch(): Nothing {
        task.events.collect(TaskEventCollector(1, task))
    }

    suspend fun awaitDelay() {
        WorkScheduler.delay(8000)
        task.execute()
    }

    suspend fun awaitAndFinish() {
        val delayMs = task.delayMillis
        WorkScheduler.delay(delayMs)
        // The finished flag ensures that the jobs are cancelled and the owner is released only
        // once.
        if (!task.finished) {
            task.finished = true
            task.job?.cancel()
            task.secondaryJob?.cancel()
            task.owner.release()
        }
    }
}
