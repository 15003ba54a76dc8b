/*
 * Limits concurrent loads: invoke waits for a semaphore permit, runs a DeferredCall on
 * Dispatchers.IO and returns its LoadResult. The permit is released even if the call throws.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class SemaphoreRunner(
    @JvmField val context: InputSource,
    @JvmField val allowUpscaling: LoadOptions,
    @JvmField val semaphore: Semaphore
) {
    suspend operator fun invoke(): LoadResult =
        semaphore.withPermit {
            val task = DeferredCall(3, this)
            withContext(Dispatchers.IO) {
                task.invoke() as LoadResult
            }
        }
}
