/*
 * Returns the session's first account-info value, or null when that flow completes without
 * emitting.
 */
package app.auth.session

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope

class AwaitSessionCoroutine(
	private val viewModel: LoginViewModel
) {
	suspend fun invoke(scope: CoroutineScope): Any? {
		return viewModel.sessionRepository.session.accountInfoFlow.firstOrNull()
	}
}
