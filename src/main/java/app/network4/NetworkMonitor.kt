/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is reachable while a lifecycle is
 * started, and publishes the result through the availability state flow. onCreate looks up the
 * connectivity manager. onStart builds a fresh job and scope and registers a
 * NetworkCallbackAdapter of kind 0, whose callbacks add or remove networks in availableNetworks
 * and then call emitAvailability. onStop clears the set, unregisters the callback and cancels the
 * job, so each start pairs with one stop.
 */
package app.network4

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Collections

class NetworkMonitor(
    val context: FragmentActivity,
    val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * Network callbacks write this set and coroutines on Dispatchers.Default read it, so access is
     * synchronized.
     */
    val availableNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet())
    /**
     * Reports Available before any callback has arrived.
     */
    val availability = MutableStateFlow(NetworkState.Available)

    var connectivityManager: ConnectivityManager? = null
    lateinit var coroutineScope: CoroutineScope
    lateinit var networkCallback: NetworkCallbackAdapter
    lateinit var job: CompletableJob

    /**
     * Derives the state from set emptiness. For example, if Wi-Fi is lost while a cellular network
     * stays in the set, it emits Available again.
     */
    fun emitAvailability() {
        coroutineScope.launch {
            val state: MutableStateFlow<NetworkState> = availability
            val newState =
                if (!availableNetworks.isEmpty()) NetworkState.Available else NetworkState.Unavailable
            state.emit(newState)
        }
    }

    /**
     * The manager must exist before onStart
     * registers the callback.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val rawManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        connectivityManager = rawManager as ConnectivityManager
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // A new job is needed on each start because onStop cancels the previous one, and a
            // cancelled job cannot launch new coroutines.
            job = Job()
            coroutineScope = CoroutineScope(Dispatchers.Default + job)
            networkCallback = NetworkCallbackAdapter(this, 0)
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            // The request needs internet capability and a Wi-Fi or cellular transport.
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        }
        // Emits from whatever the set holds when the coroutine runs, which is Unavailable unless a
        // callback has already added a network.
        emitAvailability()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Clearing keeps a later start from reporting networks seen before this stop.
        availableNetworks.clear()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        job.cancel(null)
    }
}
