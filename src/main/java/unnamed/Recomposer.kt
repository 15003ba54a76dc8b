/*
 * Coordinates recomposition: changed-value sets are pushed into every known composition's pending
 * modifications, the run state is worked out again from the queued work, and compositions are
 * recomposed or prepared inside nested mutable snapshots that are applied and then disposed. Some
 * methods take stateLock around the work lists and recorded maps, and each state that
 * updateRunState computes is published through _state. A waiter kept in cancellableWaiter is
 * handed back once work is pending, or cancelled during shutdown. runRecomposeAndApplyChanges
 * needs a MonotonicFrameClock in the caller's coroutine context.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.BroadcastFrameClock
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Tracks the known compositions, their pending invalidations and the run state of the
 * recomposition loop.
 */
class Recomposer(
    pipeline: Pipeline
) {

    @JvmField
    var failure: Throwable? = null

    @JvmField
    var job: CoroutineJob? = null

    /**
     * RecomposerFrameJob compares this value with the last frame time it handled to decide whether
     * to evaluate again.
     */
    @JvmField
    var frameTime: Long = 0

    /**
     * updateRunState cancels and clears this on shutdown, and on PendingWork removes it and
     * returns it, so only one caller receives it.
     */
    @JvmField
    var cancellableWaiter: CancellableWaiter? = null

    /**
     * Its hasAwaiters flag counts as pending work in both updateRunState and hasPendingWork. The
     * same instance is added to effectContext and used as the context for the recompose runner.
     */
    @JvmField
    val frameSignal: BroadcastFrameClock = BroadcastFrameClock(IndexedThunk(7, this))

    /**
     * Job of this recomposer, a child of the job found in the given context.
     */
    @JvmField
    val broadcastJob: ChainHead = ChainHead(
        pipeline[DefaultMutationPolicy.JOB_KEY] as CoroutineJob?
    ).apply {
        invokeOnCompletion(IndexedCallback(4, this@Recomposer))
    }

    /**
     * Adds the frame clock and this recomposer's own job to the given pipeline.
     */
    @JvmField
    val effectContext: Pipeline = pipeline.plus(frameSignal).plus(broadcastJob)

    /**
     * Guards the work lists and recorded maps in shutdown, hasPendingWork, commitChanges and the
     * insert step of recompose; recordComposerModifications and updateRunState do not take it
     * themselves.
     */
    @JvmField
    val stateLock: Any = Any()

    @JvmField
    val knownCompositions = ArrayList<ControlledComposition>()

    /**
     * Each entry is one set of changed values; recordComposerModifications offers every set to
     * every known composition and then clears the list.
     */
    @JvmField
    val snapshotInvalidations = ArrayList<Set<Any?>>()

    @JvmField
    val compositionInvalidations = ArrayList<ControlledComposition>()

    @JvmField
    val compositionValuesAwaitingInsert = ArrayList<Any?>()

    @JvmField
    val compositionValuesRemoved = ArrayList<Any?>()

    @JvmField
    val recordedInvalidations = LinkedHashMap<Any?, Any?>()

    @JvmField
    val recordedApplies = LinkedHashMap<Any?, Any?>()

    @JvmField
    val _state: MutableStateFlow<RecomposerState> = MutableStateFlow(
        RecomposerState.Inactive
    )

    @JvmField
    val compositionReferences: Paths = Paths(6)

    fun shutdown() {
        synchronized(stateLock) {
            // Only a state at Idle or above moves to ShuttingDown, so a state that is already
            // lower is not raised.
            if (_state.value >= RecomposerState.Idle) {
                _state.value = RecomposerState.ShuttingDown
            }
        }
        // The job is cancelled outside the lock, after the new state has been published.
        broadcastJob.cancel(null)
    }

    fun recordComposerModifications() {
        if (snapshotInvalidations.isNotEmpty()) {
            val invalidations = snapshotInvalidations
            val count = invalidations.size
            for (i in 0 until count) {
                val values = invalidations[i]
                val compositions = knownCompositions
                val compositionCount = compositions.size
                for (index in 0 until compositionCount) {
                    val composition = compositions[index]
                    // Adds the set to the composition's pending modifications with a lock-free retry loop.
                    while (true) {
                        // The slot holds null, the NoPendingModifications marker, a single set, or
                        // an array of sets. For example, old {a} with values {b} becomes [{a},
                        // {b}], and a two-element array is copied to length 3 with values placed
                        // last.
                        val old = composition.pendingModifications.get()
                        val new: Any? = if (old == null || old == NoPendingModifications) {
                            values
                        } else if (old is Set<*>) {
                            arrayOf<Set<*>>(old, values)
                        } else if (old is Array<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val sets = old as Array<Set<*>>
                            val length = sets.size
                            val grown = sets.copyOf(length + 1)
                            grown[length] = values
                            grown
                        } else {
                            // Any other value ends processing here, so snapshotInvalidations is
                            // left uncleared.
                            Failures.failWith(composition.pendingModifications, "corrupt pendingModifications: ")
                            return
                        }
                        // compareAndSet fails if another thread changed the slot after the read,
                        // and the loop then rebuilds the value from the newer contents.
                        if (composition.pendingModifications.compareAndSet(old, new)) {
                            // The composition drains its modifications under its own lock only
                            // when the slot was null; a slot holding the NoPendingModifications
                            // marker is only filled.
                            if (old == null) {
                                synchronized(composition.lock) {
                                    composition.drainPendingModifications()
                                }
                            }
                            break
                        }
                    }
                }
            }
            // The list is cleared only after every set has reached every composition.
            snapshotInvalidations.clear()
            // A non-null result is a waiter that needs resuming, which this path never does, so
            // getting one is reported as an error.
            if (updateRunState() != null) {
                ErrorReporter.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
    }

    fun updateRunState(): Resumable? {
        // From ShuttingDown downward, all queued work is dropped and the waiter is cancelled,
        // while _state is left as it is.
        if (_state.value <= RecomposerState.ShuttingDown) {
            knownCompositions.clear()
            snapshotInvalidations.clear()
            compositionInvalidations.clear()
            compositionValuesAwaitingInsert.clear()
            compositionValuesRemoved.clear()
            cancellableWaiter?.cancel(null)
            cancellableWaiter = null
            return null
        }
        // For example, a null job with frame awaiters gives InactivePendingWork, and a set job
        // with every list empty and no awaiters gives Idle.
        val newState: RecomposerState = if (job == null) {
            snapshotInvalidations.clear()
            compositionInvalidations.clear()
            if (frameSignal.hasAwaiters)
                RecomposerState.InactivePendingWork
            else
                RecomposerState.Inactive
        } else if (
            compositionInvalidations.isEmpty() &&
            snapshotInvalidations.isEmpty() &&
            compositionValuesAwaitingInsert.isEmpty() &&
            compositionValuesRemoved.isEmpty() &&
            !frameSignal.hasAwaiters
        ) {
            RecomposerState.Idle
        } else {
            RecomposerState.PendingWork
        }
        _state.value = newState
        // Only PendingWork hands out the waiter. The field is cleared first, so a second call
        // returns null.
        if (newState == RecomposerState.PendingWork) {
            val waitForFrame = cancellableWaiter
            cancellableWaiter = null
            return waitForFrame
        }
        return null
    }

    fun recompose(
        compositionInvalidations: List<Any?>,
        checkGroup: ChangeList
    ): List<ControlledComposition>? {
        val toApply = HashMap<ControlledComposition, List<Any?>>(compositionInvalidations.size)
        if (compositionInvalidations.size > 0) {
            Failures.unsupported()
            return null
        }

        for ((composition, value) in toApply) {
            // A composition must not already be composing when its nested snapshot is entered.
            RuntimeChecks.runtimeCheck(!composition.composer.isComposing)
            val readObserver = IndexedCallback(5, composition)
            val writeObserver = IndexedObserver(composition, 4, checkGroup)
            val snapshot = (SnapshotHolder.current() as? MutableSnapshot)?.nestedSnapshot(readObserver, writeObserver)
            if (snapshot == null) {
                ErrorReporter.fail("Cannot create a mutable snapshot of an read-only snapshot")
                return null
            }
            try {
                // makeCurrent returns the previously current snapshot, and the inner finally
                // restores it even if applyInserts throws.
                val previous = snapshot.makeCurrent()
                try {
                    val inserts = synchronized(stateLock) {
                        val list = ArrayList<Any?>(value.size)
                        if (value.size > 0) {
                            if (value[0] == null) {
                                throw NullPointerException()
                            }
                            throw ClassCastException()
                        }
                        list
                    }
                    composition.applyInserts(inserts)
                } finally {
                    MutableSnapshot.restoreCurrent(previous)
                }
            } finally {
                // Runs after the previous snapshot is restored, so this snapshot is applied and
                // disposed on both success and failure.
                applyAndCheck(snapshot)
            }
        }

        return toApply.keys.toList()
    }

    fun commitChanges() {
        // Both maps are cleared under the lock before the pairs are used, so records made
        // meanwhile are left for a later call.
        val changes: List<Pair<Any?, Any?>> = synchronized(stateLock) {
            if (recordedInvalidations.isEmpty()) emptyList()
            else {
                val invalidated = ArrayList<Any?>()
                for (values in recordedInvalidations.values) {
                    @Suppress("UNCHECKED_CAST")
                    invalidated.addAll(values as Iterable<Any?>)
                }
                recordedInvalidations.clear()

                val pairs = ArrayList<Pair<Any?, Any?>>(invalidated.size)
                for (i in 0 until invalidated.size) {
                    if (invalidated[i] != null) {
                        throw ClassCastException()
                    }
                    pairs.add(Pair(null, recordedApplies[null]))
                }
                recordedApplies.clear()
                pairs
            }
        }

        for (i in 0 until changes.size) {
            val change = changes[i]
            if (change.first != null) {
                Failures.unsupported()
                break
            }
            change.second as StateEntry?
        }
    }

    /**
     * Unlike updateRunState, this ignores compositionValuesAwaitingInsert,
     * compositionValuesRemoved and whether a job is set.
     */
    fun hasPendingWork(): Boolean {
        synchronized(stateLock) {
            return snapshotInvalidations.isNotEmpty() ||
                compositionInvalidations.isNotEmpty() ||
                frameSignal.hasAwaiters
        }
    }

    /**
     * Uses the continuation-passing convention: it returns COROUTINE_SUSPENDED when the runner
     * suspends, and Unit when the runner finishes without suspending.
     */
    fun runRecomposeAndApplyChanges(frame: Continuation<Any?>): Any? {
        val recomposeBlock = RecomposeBlock(this, null)
        // The clock is read from the caller's continuation context rather than from effectContext.
        val clock = frame.context[ClockKeys.FRAME_CLOCK] as MonotonicFrameClock?
        if (clock != null) {
            val runner = RecomposeRunner(this, recomposeBlock, clock, null)
            val result = ContextSwitch.withContext(frameSignal, runner, frame)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }
        ErrorReporter.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
        return null
    }

    companion object {
        @JvmField
        val emptyStateFlow: MutableStateFlow<Any?> =
            MutableStateFlow(MapKeySet.EMPTY)

        /**
         * Returns the composition only when composition.recompose() reports work. It returns null
         * when the composition is composing or disposed, when no mutable snapshot can be nested,
         * or when nothing was recomposed.
         */
        @JvmStatic
        fun prepareSnapshot(
            composition: ControlledComposition,
            modifiedValues: ChangeList
        ): ControlledComposition? {
            val composer = composition.composer
            if (!composer.isComposing && !composition.disposed) {
                val readObserver = IndexedCallback(5, composition)
                val writeObserver = IndexedObserver(composition, 4, modifiedValues)
                val snapshot = (SnapshotHolder.current() as? MutableSnapshot)?.nestedSnapshot(readObserver, writeObserver)
                if (snapshot != null) {
                    val recomposed: Boolean
                    try {
                        val previous = snapshot.makeCurrent()
                        try {
                            if (modifiedValues.size > 0) {
                                if (composer.isComposing) {
                                    RuntimeChecks.composeError("Preparing a composition while composing is not supported")
                                }
                                // The flag is reset in finally, so the check at the top still
                                // passes on later calls even if recordModification throws.
                                composer.isComposing = true
                                try {
                                    var index = 0
                                    while (index < modifiedValues.size) {
                                        // Values are read by index up to size, so a ChangeList of
                                        // size 2 records values[0] and values[1] and ignores any
                                        // slots beyond them.
                                        val value = modifiedValues.values[index]
                                            ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                                        index++
                                        composition.recordModification(value)
                                    }
                                } finally {
                                    composer.isComposing = false
                                }
                            }
                            recomposed = composition.recompose()
                        } finally {
                            MutableSnapshot.restoreCurrent(previous)
                        }
                    } finally {
                        applyAndCheck(snapshot)
                    }
                    // recompose runs even when modifiedValues is empty, and the snapshot is
                    // already applied by the time this result is returned.
                    return if (recomposed) composition else null
                }
                ErrorReporter.fail("Cannot create a mutable snapshot of an read-only snapshot")
            }
            return null
        }

        /**
         * Runs dispose in finally, so the snapshot is released whether apply succeeds, reports a
         * failure or throws.
         */
        @JvmStatic
        fun applyAndCheck(snapshot: MutableSnapshot) {
            try {
                if (snapshot.apply() is SnapshotApplyResult.Failure) {
                    throw IllegalStateException("Unsupported concurrent change during composition. A state object was modified by composition as well as being modified outside composition.")
                }
            } finally {
                snapshot.dispose()
            }
        }
    }
}
