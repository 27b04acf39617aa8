package app.network4

/** Whether any network is up, as NetworkMonitor reports it; the socket connects only while Available. */
enum class NetworkState {
    Available,
    Unavailable,
}
