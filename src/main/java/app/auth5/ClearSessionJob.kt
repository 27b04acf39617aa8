/*
 * Collects the same device-store stream as ClearCacheJob, but the handler receives 5.
 */
package app.auth5

internal class ClearSessionJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.deviceStore
            .observeDevice()
            .collect(AuthStateHandler(owner, 5))
    }
}
