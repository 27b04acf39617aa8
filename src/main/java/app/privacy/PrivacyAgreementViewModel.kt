package app.privacy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import app.errors.BaseViewModel
import base.UiEvent
import base.ViewState
import app.auth3.DefaultValueProvider
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.TokenStore
import kotlinx.coroutines.launch
import util.DataStoreHelper

class PrivacyAgreementViewModel(
    val deviceHolder: TokenStore,
    sessionRepository: AuthManager,
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository?,
) : BaseViewModel() {

    val sessionManager = sessionRepository

    /**
     * Both values are read from savedStateHandle under these keys.
     */
    val privacyVersion = DataStoreHelper.read(savedStateHandle, "privacy_version")
    val privacyTips = DataStoreHelper.read(savedStateHandle, "privacy_tips")

    override fun handleEvent(event: UiEvent) {
        // An event that is not an Event makes this cast throw ClassCastException.
        when (event as Event) {
            Event.Load -> {
                viewModelScope.launch(block = LoadSessionLambda(this))
            }
            Event.Check -> {
                // The save is launched, not awaited, so the effect below can be sent before the
                // version is written.
                viewModelScope.launch(block = SavePrivacyVersionLambda(this))
                setEffect(DefaultValueProvider(8))
            }
        }
    }

    override fun createInitialState(): ViewState {
        val state = PrivacyAgreementState(EmptyResultState)
        return state
    }
}
