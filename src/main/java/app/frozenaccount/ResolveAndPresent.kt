/*
 * Collects the frozen-status request for the current token into MessageHandler kind 1.
 */
package app.frozenaccount

internal suspend fun FrozenAccountViewModel.observeFrozenStatus() {
    val repository = authRepository
    val token = sessionRepository.fetchAccessToken()
    repository.fetchFrozenStatus(token).collect(MessageHandler(this, 1))
}
