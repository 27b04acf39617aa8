/*
 * Fetches restore data with the stored access token, or an empty token if none is stored, and
 * feeds each result to MessageHandler kind 0.
 */
package app.frozenaccount

import app.checkout.lambda.UiStateHandler

internal suspend fun FrozenAccountViewModel.observeRestore() {
    val repository = restoreRepository
    val token = sessionRepository.fetchAccessToken()
    repository.fetchWithAccessToken(token.orEmpty(), true).collect(UiStateHandler(MessageHandler(this, 0), this, 18))
}
