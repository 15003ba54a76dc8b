/*
 * Suspend lambda that takes a recomposer state and runs as a resumable state machine. Step 0 is
 * the first entry, step 1 resumes with the Boolean result of effectScope.evaluate, and step 2
 * resumes after the emit to hasPendingChangesState. create copies the captured fields and the
 * state argument into a new instance, which invoke then starts. frameHolder keeps the last
 * recomposer.frameTime handled so that later states can skip evaluation.
 */
package unnamed

import android.content.Context

class RecomposerFrameJob(
    @JvmField val effectScope: GlanceWidgetState,
    @JvmField val recomposer: Recomposer,
    @JvmField val frameHolder: SerializableLong,
    @JvmField val hasPendingChangesState: MutableStateFlow<Boolean>,
    @JvmField val appContext: Context,
    @JvmField val frameSource: FrameSource,
    @JvmField val metrics: ConstraintState,
    @JvmField val timing: Timing,
    @JvmField val coroutineScope: CoroutineScope,
    completion: Completion?
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var state: Any? = null

    /**
     * 0 means not started, and 1 or 2 mark the suspension point to resume from; any other value
     * fails.
     */
    @JvmField
    var step: Int = 0

    /**
     * Reacts to a recomposer state: cancels the scope for ordinal 0 and, for ordinal 4,
     * evaluates a newer frame and marks pending changes when the evaluation succeeds.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (step) {
            0 -> {
                Results.throwOnFailure(outcome)
                val ordinal = (state as RecomposerState).ordinal
                if (ordinal == 0) {
                    coroutineScope.cancel(null)
                    return Unit
                }
                if (ordinal != 4) {
                    return Unit
                }
                // Skips evaluation when no newer frame time has arrived and changes are already
                // flagged; for example, frameTime 5 with holder 5 and the flag true only stores 5
                // again.
                if (recomposer.frameTime <= frameHolder.value && hasPendingChangesState.value) {
                    frameHolder.value = recomposer.frameTime
                    return Unit
                }
                val frame = frameSource.get() as androidx.glance.EmittableWithChildren
                // Set before the call so that, if evaluate suspends, it resumes at step 1 with its
                // result.
                step = 1
                outcome = effectScope.evaluate(appContext, frame, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            // Falls through to the shared tail that reads the Boolean result.
            1 -> Results.throwOnFailure(outcome)
            2 -> {
                Results.throwOnFailure(outcome)
                // Resuming after the emit repeats the metrics update and records the frame time,
                // as the non-suspending path does.
                metrics.update(timing.value)
                frameHolder.value = recomposer.frameTime
                return Unit
            }
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val ready = outcome as Boolean
        // The flag is raised only when it is still false and evaluate returned true.
        if (!hasPendingChangesState.value && ready) {
            step = 2
            hasPendingChangesState.emit(true, this)
            metrics.update(timing.value)
        }
        frameHolder.value = recomposer.frameTime
        return Unit
    }

    override fun create(completion: Completion, value: Any?): Completion {
        val job = RecomposerFrameJob(
            effectScope, recomposer, frameHolder, hasPendingChangesState, appContext,
            frameSource, metrics, timing, coroutineScope, completion
        )
        job.state = value
        return job
    }

    /**
     * Runs the first step on a fresh copy, so this instance's step and state are not reused
     * between calls.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val newState = p1 as RecomposerState
        return (create(p2 as Completion, newState) as RecomposerFrameJob).invokeSuspend(Unit)
    }
}
