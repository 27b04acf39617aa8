package network

import okhttp3.OkHttpClient

/**
 * A debug hook that may adjust the code client's OkHttp builder (interceptors, timeouts) before it is built.
 */
typealias DebugNetworkConfig = (OkHttpClient.Builder) -> Unit
