package unnamed

import java.util.concurrent.CancellationException

/** Stops the collection of a flow from inside its collector once no more values are needed (kotlinx AbortFlowException); owner is the collector that threw it. */
class lI1(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
