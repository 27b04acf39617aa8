/*
 * Drives the login home screen. At construction it reads a stored first-open flag once: on later
 * launches it loads a full-flow state directly, and on the first launch it collects the terms
 * query through asRetryingFlow and loads a sheet state from each result. A bottom-sheet value and
 * a pending navigation route are held as Compose state for the UI to read and set.
 */
package app.session

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.auth4.asRetryingFlow
import app.auth4.createPreferenceFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.session.LoginHomeEffect as StateTransformer
import app.model4.TermsQuery
import app.navigation3.NavRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetValue

class SessionViewModel(
    private val deviceHolder: TokenStore,
    val sessionRepository: AuthManager,
    savedStateHandle: SavedStateHandle,
    private val config: AuthRepository
) : BaseViewModel<LoginHomeEvent, LoginHomeState, Event>() {

    val screenState = mutableStateOf(ModalBottomSheetValue.Hidden)
    val pendingMessage = mutableStateOf<NavRoute?>(null)
    val state get() = uiState

    init {
        viewModelScope.launch {
            // first() takes only the current flag value, which defaults to true when unset, so the
            // branch is chosen once per construction.
            val isFirstOpen = deviceHolder.dataStore.createPreferenceFlow(key = "isFirstOpen", defaultValue = true).first()

            // Terms are only queried on the first launch.
            if (isFirstOpen.not()) {
                loaded {
                    (
                        StateTransformer.FullFlow(
                            route = LoginHomeRoute.FlowHome,
                        )
                    )
                }
            } else {
                config.apiClient.query(TermsQuery()).toFlow().asRetryingFlow { it }.collect {
                    // This runs for every emission, so loaded is called again with each new
                    // result.
                    loaded { StateTransformer.WithSheet(resultFuture = it.resultFuture) }
                }
            }
        }

    }

    override fun buildState(): LoginHomeState {
        return LoginHomeState(true)
    }

    override fun handleEvent(event: LoginHomeEvent) {
        when (event) {

        }

    }

    fun setPendingMessage(route: NavRoute) {
        pendingMessage.value = route
    }


}
