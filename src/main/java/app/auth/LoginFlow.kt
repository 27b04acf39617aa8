/*
 * Collects UiState values from a flow and turns each one into view-model updates. It chooses first
 * by the type fixed at construction, then by whether the state is an error, an empty result or a
 * loaded result. Type 0 treats loaded data as an OAuthToken, hands it to sessionRepository and
 * starts a RefreshSessionJob in viewModelScope. Any other type saves an AccountInfo, updates
 * state, waits 300 ms and then records the login stage.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.almetro.ViewModelFactory
import app.navigation2.StateUpdater
import app.navigation3.UiStateMapper
import app.order.model.AccountInfo
import app.statistics.LazyFactory
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginFlow(val viewModel: LoginViewModel, val type: Int) : FlowCollector<UiState> {

    /**
     * Only UiError, EmptyResultState and LoadedResultState lead to any work. The numeric arguments
     * differ by branch: an error passes 3 and 1 for type 0, but 6 and 6 otherwise.
     */
    suspend fun handleLoginState(uiState: UiState) {
        when (type) {
            0 -> {
                when (uiState) {
                    is UiError -> {
                        viewModel.reduce(StateUpdater(uiState, 3))
                        viewModel.setState(ViewModelFactory(uiState, 1))
                    }
                    EmptyResultState -> {
                        viewModel.reduce(UiStateMapper(9))
                    }
                    is LoadedResultState -> {
                        // The cast throws ClassCastException when the loaded data is not an
                        // OAuthToken.
                        val token = uiState.data as OAuthToken
                        viewModel.sessionRepository.clearSession(token)
                        // launch returns at once, so this branch does not wait for
                        // RefreshSessionJob to finish.
                        viewModel.viewModelScope.launch(block = RefreshSessionJob(viewModel))
                    }
                }
            }
            else -> {
                when (uiState) {
                    is UiError -> {
                        viewModel.reduce(StateUpdater(uiState, 6))
                        viewModel.setState(ViewModelFactory(uiState, 6))
                    }
                    EmptyResultState -> {
                        viewModel.reduce(UiStateMapper(15))
                    }
                    is LoadedResultState -> {
                        val account = uiState.data as AccountInfo
                        viewModel.sessionRepository.saveSession(account)
                        viewModel.reduce(UiStateMapper(16))
                        viewModel.setState(LazyFactory(9))
                        // Because emit suspends here, the upstream flow cannot deliver its next
                        // value until the delay and saveLoginStage are done.
                        delay(300L)
                        viewModel.sessionRepository.saveLoginStage("login")
                    }
                }
            }
        }
    }

    /**
     * Both branches call the same method, so type only matters inside handleLoginState.
     */
    override suspend fun emit(uiState: UiState) {
        when (type) {
            0 -> {
                handleLoginState(uiState)
            }
            else -> {
                handleLoginState(uiState)
            }
        }
    }
}
