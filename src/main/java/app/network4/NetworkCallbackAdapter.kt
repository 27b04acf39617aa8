package app.network4

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.support.HexDigits
import app.tagged.TaggedHolder
import com.amap.api.col._3sl.z6_2

/**
 * A [ConnectivityManager.NetworkCallback] that delegates its callbacks to one of several listeners.
 */
class NetworkCallbackAdapter(
    val owner: Any,
    val kind: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // kind fixes the owner type. 0 needs a NetworkMonitor and values other than 0 and 1 need a
        // TaggedHolder; any other owner throws ClassCastException.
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
            1 -> {
                // The work is posted to a handler, not run on the callback thread.
                val command = z6_2(this, true, 5)
                HexDigits.handler().post(command)
            }
            else -> {
                TaggedHolder.updateNetworkState(owner as TaggedHolder, network, true)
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
            1 -> {
                val command = z6_2(this, false, 5)
                HexDigits.handler().post(command)
            }
            else -> {
                TaggedHolder.updateNetworkState(owner as TaggedHolder, network, false)
            }
        }
    }
}
