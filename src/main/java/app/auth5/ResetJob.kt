/*
 * Forwards each navigator navigation emission to an AuthStateHandler given 4.
 */
package app.auth5

internal class ResetJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.navigator
            .observeNavigation()
            .collect(AuthStateHandler(owner, 4))
    }
}
