package app.network4

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * A [ConnectivityManager.NetworkCallback] that delegates its callbacks to one of several listeners.
 */
class NetworkCallbackAdapter(
    val owner: Any,
    val kind: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Kind 0 (NetworkMonitor) is the app's; kind 1 (an image loader's connectivity monitor, posted to a
        // handler) and the others (an image loader's network observer) are the libraries' own (in left-out/).
        when (kind) {
            0 -> {
                val monitor = owner as NetworkMonitor
                val manager = monitor.connectivityManager
                val capabilities = manager?.getNetworkCapabilities(network)
                // Only networks with internet capability are tracked. Availability is emitted even
                // when nothing was added.
                if (capabilities != null) {
                    val important =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    if (important) {
                        monitor.availableNetworks.add(network)
                    }
                }
                monitor.emitAvailability()
            }
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                val monitor = owner as NetworkMonitor
                // Removing a network that was never tracked changes nothing, and availability is
                // emitted anyway.
                monitor.availableNetworks.remove(network)
                monitor.emitAvailability()
            }
        }
    }
}
