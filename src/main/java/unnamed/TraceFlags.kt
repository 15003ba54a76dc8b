package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether Glance writes its trace sections (off unless a tracing session turns it on). */
object TraceFlags {
    @JvmField
    val enabled = AtomicBoolean(false)
}
