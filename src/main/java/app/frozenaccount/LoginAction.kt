/*
 * Sets the session repository's login stage to the value "login".
 */
package app.frozenaccount

internal suspend fun FrozenAccountViewModel.refreshLogin() {
    sessionRepository.saveLoginStage("login")
}
