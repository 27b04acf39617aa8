/*
 * Checks the token's access token through the user repository and collects the resulting flow with
 * LoginFlowHandler; invoke suspends until that flow completes.
 */
package app.auth.session

import app.checkout3.LoginFlowHandler
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.CoroutineScope

class SyncTokenCoroutine(
	private val viewModel: LoginViewModel,
	private val token: OAuthToken
) {
	suspend fun invoke(scope: CoroutineScope) {
		val queryWithAccessToken = viewModel.userRepository.checkToken(token.accessToken)
		val value = LoginFlowHandler(viewModel, token, 2)
		queryWithAccessToken.collect(value)
	}
}
