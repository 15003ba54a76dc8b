package unnamed

import android.net.Uri
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The ad measurement service UriRouter routes to (androidx MeasurementManager): invoke asks for
 * the measurement API status, registerTrigger registers a trigger uri.
 */
class UriSource(@JvmField val manager: MeasurementManager) {
    fun invoke(continuation: Continuation<Any?>): Any? =
        suspend { manager.getMeasurementApiStatus() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun registerTrigger(uri: Uri) = manager.registerTrigger(uri)
}
