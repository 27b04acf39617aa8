/*
 * Requests a token refresh with the view model's access token and handles the results in kind 0 of
 * AuthEventHandler.
 */
package app.auth.session

import kotlinx.coroutines.CoroutineScope

class RefreshTokenCoroutine(
	private val viewModel: LoginViewModel
) {
	suspend fun invoke(scope: CoroutineScope) {
		viewModel.tracker.refreshToken(viewModel.token.accessToken).collect(AuthEventHandler(viewModel, 0))
	}
}
