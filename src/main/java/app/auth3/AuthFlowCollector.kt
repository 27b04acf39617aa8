/*
 * Turns each UI state emitted by an authentication mutation flow into view-model updates. Every
 * recognised state goes through reduce, and errors and loaded results also get a setState with an
 * object built from the value. The kind fixed at construction picks which numeric codes and
 * builders apply.
 */
package app.auth3

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import ui.compose.MultiCaseLambda
import kotlinx.coroutines.flow.FlowCollector

class AuthFlowCollector(private val viewModel: HomeViewModel, private val clientMemberId: String, private val kind: Int) : FlowCollector<UiState> {
  override suspend fun emit(value: UiState) {
    // IdpLoginCoroutine passes kind 0 and ClientVerifyCodeCoroutine passes 1, which lands in else;
    // any state not matched below throws NoWhenBranchMatchedException.
    when(kind) {
      0 -> when {
        value is UiError -> {
          viewModel.reduce(StateReducer(value, 17))
          viewModel.setState(RouteFactory(value, 14))
        }
        value == EmptyResultState -> viewModel.reduce(StateReducer2(8))
        value is LoadedResultState -> viewModel.reduce(StateReducer2(9)).also {
          viewModel.setState(MultiCaseLambda(19,viewModel,clientMemberId,value))
        }else -> throw NoWhenBranchMatchedException()
      }
      else -> when {
        value is UiError -> {
          viewModel.reduce(StateReducer(value, 18))
          viewModel.setState(RouteFactory(value, 15))
        }
        value == EmptyResultState -> viewModel.reduce(StateReducer2(10))
        value is LoadedResultState ->{
          viewModel.reduce(StateReducer2(11))
          viewModel.setState(ProviderFactory(clientMemberId, value, 0))
        }
   else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
