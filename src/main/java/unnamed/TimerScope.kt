@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.glance.session.InteractiveFrameClock

/** A glance session's frame clock, which each event switches to its interactive rate for a while. */
class TimerScope(@JvmField val frameClock: InteractiveFrameClock) {
    suspend fun startInteractive() = frameClock.startInteractive()
}
