package app.auth.session

import app.flow.FlowAwaits
import kotlinx.coroutines.CoroutineScope

class AwaitSessionCoroutine(
	private val viewModel: LoginViewModel
) {
	suspend fun invoke(scope: CoroutineScope): Any? {
		// Returns whatever FlowAwaits.await yields for the session state, untyped.
		return FlowAwaits.await(viewModel.sessionRepository.session.state)
	}
}
