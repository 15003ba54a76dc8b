package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A kotlin continuation as the tree's state machines complete it: bind with a value or a failed result. */
class ContinuationBinder(@JvmField val continuation: Continuation<Any?>) : Binder3 {
    override fun bind(result: Any?) {
        val failure = Result3.exceptionOrNull(result)
        if (failure != null) continuation.resumeWithException(failure) else continuation.resume(result)
    }

    override fun getBinding(): Pipeline? = null
}

/** The recomposer frame job run for one state as a suspend call (the transform collectLatest maps with). */
suspend fun RecomposerFrameJob.process(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(value, ContinuationBinder(it)) }
