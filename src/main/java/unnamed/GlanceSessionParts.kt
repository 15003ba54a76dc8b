package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The continuation type of the tree's suspend lambdas. */
typealias Completion = Binder3

/** The root of a glance composition; get gives a copy of the tree as composed so far. */
class FrameSource(@JvmField val root: androidx.glance.Emittable) {
    fun get(): Any = root.copy()
}

/** The scope a glance session runs in; cancelling it ends the session. */
class CoroutineScope(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    fun cancel(cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}

/** A glance session's timer: update (re)starts it, and when it runs out the session's scope is cancelled. */
class ConstraintState(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    private var timer: Job? = null

    fun update(timeout: Duration) {
        timer?.cancel()
        timer = scope.launch {
            delay(timeout)
            scope.cancel(java.util.concurrent.CancellationException("Session timed out after $timeout"))
        }
    }
}

/** A glance session's timeout, started once its UI is first ready. */
class Timing(val value: Duration)
