package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A single-process data store seen from its suspend functions' state machines: each of these is
 * re-entered with the frame that holds its label and saved values after a suspension.
 */
interface ResumeDispatcher {
    /** The store's state (see oz1), as its data flow reads it. */
    val stateFlow: StateFlow<ConstantBase>

    /** The store's actor: read requests (ContentHolder) and updates (ListChange) go there. */
    val sink: Sink

    /** Reads the data into stateFlow, or puts the failure there. */
    suspend fun awaitChange()

    /** Runs one queued update of the data. */
    suspend fun handleOne(change: ListChange)

    /** Collects the store's data into a collector. */
    fun dispatch(collector: Any?, transform: Any?, frame: SuspendFrame): Any?

    /** Runs one queued update of the data. */
    fun execute(continuation: ContinuationBase): Any?

    /** Reads the data again after a change. */
    fun continueFrom(continuation: ContinuationBase): Any?

    /** Reads the data from its file stream. */
    fun readStream(continuation: ContinuationImpl): Any?

    /** Takes a message for the actor without waiting. */
    fun interface Sink {
        fun post(message: StoreMessage)
    }
}
