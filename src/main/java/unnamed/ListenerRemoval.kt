package unnamed

import androidx.work.impl.constraints.ConstraintListener

/**
 * The awaitClose block of a constraint's status flow (kind 0, the only kind built): once the flow's
 * channel closes, the listener leaves the controller's tracker, which stops tracking when it was
 * the last one.
 */
class ListenerRemoval(
    private val controller: ConstraintController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val listener: ConstraintListener<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        controller.tracker.removeListener(listener as ConstraintListener<Any>)
    }
}
