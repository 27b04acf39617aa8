package app.collect

import app.auth3.AuthRequest
import app.auth3.HomeViewModel
import app.auth3.InitPasswordEffect
import app.auth3.MessageToastEffect
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.formatAuthHeader
import app.auth4.messageOrEmpty
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer of the token's password check (kind 5, UpdateTokenCoroutine): a member who must first
 * set a password gets that page with its rules ([items]) and the token; any other goes on with
 * [request], which saves the session.
 */
internal class TokenResultCollector(
    private val viewModel: HomeViewModel,
    private val request: AuthRequest,
    private val items: List<*>,
    private val token: OAuthToken,
    private val kind: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (kind != 5) throw IllegalArgumentException("TokenResultCollector kind $kind")
        when (value) {
            is UiError -> viewModel.setState { MessageToastEffect(value.messageOrEmpty()) }
            is LoadedResultState -> if (value.data == true) {
                // The sign-in waits for the password page's success (the code page's LambdaDispatcher 21 runs it).
                viewModel.pendingCallback = { request() }
                viewModel.setState { InitPasswordEffect(items.map { it as String? }, token.formatAuthHeader()) }
            } else {
                request()
            }
            else -> {}
        }
    }
}
