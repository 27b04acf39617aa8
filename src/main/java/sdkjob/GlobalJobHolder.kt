package sdkjob

/** Holds what runs once when the SDK's global job is destroyed (BillDispatcher 8 runs it and clears it). */
class GlobalJobHolder {
    var onDestroyed: (() -> Unit)? = null
}
