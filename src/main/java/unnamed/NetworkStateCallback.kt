package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/**
 * Reports the requested network as met when it has capabilities, and as not met (reason 7) when it is lost.
 * Either callback cancels the timeout that would report "not met" when no callback comes.
 */
class NetworkStateCallback(private val producer: SendChannel<ConstraintStatus>, private val timeout: Job? = null) :
    ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        timeout?.cancel()
        producer.trySend(ConstraintsSatisfied)
    }

    override fun onLost(network: Network) {
        timeout?.cancel()
        producer.trySend(ConstraintsUnsatisfied(7))
    }
}
