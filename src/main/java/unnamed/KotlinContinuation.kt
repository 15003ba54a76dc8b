package unnamed

import kotlin.coroutines.Continuation

/**
 * The kotlin side of ContinuationImpl: kotlin's resumeWith takes a kotlin.Result, which a Java
 * method cannot override so that Kotlin subclasses see it; it hands the outcome to bind.
 */
abstract class KotlinContinuation : Continuation<Any?> {
    abstract fun bind(result: Any?)

    abstract fun bindFailure(failure: Throwable)

    final override fun resumeWith(result: kotlin.Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure != null) bindFailure(failure) else bind(result.getOrNull())
    }
}
