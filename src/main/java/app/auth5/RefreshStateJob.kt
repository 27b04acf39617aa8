/*
 * Collects the user store's stream for NavEntry.ME into an AuthStateHandler given 1.
 */
package app.auth5

import app.settings.NavEntry

internal class RefreshStateJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.userStore
            .observeUser(NavEntry.ME)
            .collect(AuthStateHandler(owner, 1))
    }
}
