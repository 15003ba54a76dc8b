package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.SendChannel

/** Reports the requested network as met when it has capabilities, and as not met (reason 7) when it is lost. */
class NetworkStateCallback(private val producer: SendChannel<ConstraintStatus>) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        producer.trySend(ConstraintsSatisfied)
    }

    override fun onLost(network: Network) {
        producer.trySend(ConstraintsUnsatisfied(7))
    }
}
