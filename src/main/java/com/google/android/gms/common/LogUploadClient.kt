package com.google.android.gms.common

/**
 * The app's log upload client (an app class under the package its caller names): rpcHolder holds the
 * bug-track service that takes a log file's text and answers with a JSON result; no service is set
 * until the app registers one, and then nothing is uploaded.
 */
object LogUploadClient {
    @JvmField
    val rpcHolder = RpcHolder()

    class RpcHolder {
        @JvmField
        var bugTrackService: BugTrackService? = null
    }

    fun interface BugTrackService {
        fun logCollect(payload: String): String?
    }
}
