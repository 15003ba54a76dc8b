package unnamed

import androidx.work.impl.constraints.ConstraintListener
import kotlinx.coroutines.channels.SendChannel

/** Turns a tracker's state changes into constraint statuses for the controller's channel. */
class ConstraintStateListener(
    @JvmField val controller: ConstraintController,
    @JvmField val producer: SendChannel<ConstraintStatus>,
) : ConstraintListener<Any?> {
    override fun onConstraintChanged(newValue: Any?) {
        val status = if (controller.isConstrained(newValue)) ConstraintsUnsatisfied(controller.stopReason()) else ConstraintsSatisfied
        producer.trySend(status)
    }
}
