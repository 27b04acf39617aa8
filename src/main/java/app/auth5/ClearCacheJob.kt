/*
 * Feeds each device-store emission to an AuthStateHandler built with owner and 3.
 */
package app.auth5

internal class ClearCacheJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.deviceStore
            .observeDevice()
            .collect(AuthStateHandler(owner, 3))
    }
}
