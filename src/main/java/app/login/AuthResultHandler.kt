/*
 * Collects UiState values from a flow and turns each into updates on LoginViewModel, with the mode
 * chosen by kind. Kind 0 handles an OAuth token result and kind 1 an account result; any other
 * kind maps loaded, error and empty results to ClientStateReducer codes. Errors and empty results
 * only reduce the state, though some also call setState. Loaded results in kinds 0 and 1 pass data
 * to sessionRepository, then launch a follow-up in viewModelScope. A UiState that is none of the
 * three throws NoWhenBranchMatchedException.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.auth.LoginUiStateMapper
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.almetro.ViewModelFactory
import app.order.model.AccountInfo
import app.statistics.LazyFactory
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

public class AuthResultHandler(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (kind) {
            0 -> {
                // On error, the state is reduced first, and then setState receives a
                // ViewModelFactory that wraps the error with code 9.
                if (value is UiError) {
                    val mapper = LoginUiStateMapper(25)
                    viewModel.reduce(mapper)
                    val factory = ViewModelFactory(value, 9)
                    viewModel.setState(factory)
                    return
                }

                // EmptyResultState is compared by equality, not by type.
                if (value == EmptyResultState) {
                    val mapper = LoginUiStateMapper(26)
                    viewModel.reduce(mapper)
                    return
                }

                if (value !is LoadedResultState) {
                    throw NoWhenBranchMatchedException()
                }

                // If the loaded data is not an OAuthToken, the cast throws ClassCastException.
                val token = value.data as OAuthToken
                val repo = viewModel.sessionRepository
                repo.clearSession(token)
                // emit returns without waiting for this coroutine. onOAuthTokenSaved runs only
                // after clearSession has returned.
                viewModel.viewModelScope.launch {
                    viewModel.onOAuthTokenSaved()
                }
            }

            1 -> {
                if (value is UiError) {
                    val mapper = LoginUiStateMapper(28)
                    viewModel.reduce(mapper)
                    return
                }

                if (value == EmptyResultState) {
                    val mapper = LoginUiStateMapper(29)
                    viewModel.reduce(mapper)
                    return
                }

                if (value !is LoadedResultState) {
                    throw NoWhenBranchMatchedException()
                }

                val account = unwrapValue(value) as AccountInfo
                viewModel.sessionRepository.saveSession(account)
                val member = account.clientMember
                // A null clientMember or a null list becomes an empty list, so
                // applyPasswordComplexityDisplay always receives a list.
                val list = member?.passwordComplexityDisplay ?: emptyList()
                viewModel.viewModelScope.launch {
                    viewModel.applyPasswordComplexityDisplay(list)
                }
            }

            else -> {
                // Loaded is checked before error, and empty comes last. Any other state throws.
                if (value is LoadedResultState) {
                    viewModel.reduce(ClientStateReducer(3))
                    viewModel.setState(LazyFactory(12))
                } else if (value is UiError) {
                    viewModel.reduce(ClientStateReducer(4))
                    viewModel.setState(ViewModelFactory(value, 12))
                } else {
                    if (value != EmptyResultState) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.reduce(ClientStateReducer(5))
                }
            }
        }
    }
}
