package unnamed

import java.util.concurrent.CancellationException

/** Cancels the block a scoped flow started for an older value (kotlinx ChildCancelledException). */
class k3(message: String) : CancellationException(message)
