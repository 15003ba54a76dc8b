package unnamed

/** Compose runtime types under the names the Recomposer copy (Recomposer.kt) uses. */
typealias RecomposerState = androidx.compose.runtime.Recomposer.State
typealias FrameSignal = androidx.compose.runtime.BroadcastFrameClock
typealias MonotonicClock = androidx.compose.runtime.MonotonicFrameClock
typealias SnapshotApplyFailure = androidx.compose.runtime.snapshots.SnapshotApplyResult.Failure

/** The continuation runRecomposeAndApplyChanges suspends with. */
typealias FrameLoop = kotlin.coroutines.Continuation<Any?>

/** The value of a composition's pendingModifications when nothing is pending. */
object NoPendingModifications
