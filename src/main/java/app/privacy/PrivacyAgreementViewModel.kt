package app.privacy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.errors.BaseViewModel
import app.errors.Event
import base.UiEvent
import app.errors.ViewState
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
) : BaseViewModel<UiEvent, ViewState, Event>() {

    val sessionManager = sessionRepository

    /**
     * Both values are read from savedStateHandle under these keys.
     */
    val privacyVersion = DataStoreHelper.read(savedStateHandle, "privacy_version")
    val privacyTips = DataStoreHelper.read(savedStateHandle, "privacy_tips")

    override fun handleEvent(event: UiEvent) {
        // An event that is not a PrivacyAgreementEvent makes this cast throw ClassCastException.
        when (event as PrivacyAgreementEvent) {
            PrivacyAgreementEvent.Load -> {
                viewModelScope.launch(block = LoadSessionLambda(this))
            }
            PrivacyAgreementEvent.Check -> {
                // The save is launched, not awaited, so the effect below can be sent before the
                // version is written.
                viewModelScope.launch(block = SavePrivacyVersionLambda(this))
                // The first launch is past: the login home asks for the terms no more (as the agreement sheet notes it).
                // The page leaves once that is written: the login home reads it on entry (a slow write showed this page again).
                viewModelScope.launch { CheckFirstOpenLambda(this@PrivacyAgreementViewModel)(this); setEffect { PrivacyAgreementEffect.Accept } }
            }
        }
    }

    override fun buildState(): ViewState {
        val state = PrivacyAgreementState(EmptyResultState)
        return state
    }
}
