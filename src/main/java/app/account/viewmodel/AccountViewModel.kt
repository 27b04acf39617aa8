/*
 * Drives a verification-code screen: it reads a mode and an account from saved state, keeps the
 * typed code in codeState, and turns submit and resend events into repository calls or Apollo
 * mutation flows. Each flow is collected by a StateEffectCollector. The kind number passed with it
 * picks how each emission becomes state updates and one-off effects, so it must match the matching
 * branch in that collector. The countdownTimer starts at construction, and the collector resets or
 * restarts it when a request succeeds.
 */
package app.account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.asRetryingFlow
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.holder.TaggedHolder
import app.launch.StateTransformer
import app.model4.CancelUnregisterUserWithVerifyCodeMutation
import app.model4.GetMyPhoneCodeMutation
import app.order.detail2.StateReducer
import app.auth.repository.AuthRepository
import app.request.CancelUnregisterVerifyCodeInput
import app.scan.ScanRepository
import kotlinx.coroutines.launch
import survey.AccountRepository

class AccountViewModel(
    savedStateHandle: SavedStateHandle,
    val accountRepository: AccountRepository,
    val codeRepository: ScanRepository,
    val sessionRepository: AuthManager,
    val userRepository: AuthRepository,
    val countdownTimer: TaggedHolder,
) : BaseViewModel<EventListener, MapStateSource, Event>() {

    /**
     * Both values are read once from the SavedStateHandle at construction. The action value then
     * picks which request each submit or resend event sends.
     */
    val action: DeleteMode = requireStateValue(savedStateHandle, "action")
    val account: String = requireStateString(savedStateHandle, "account")
    val codeState: MutableState<String> = mutableStateOf("")

    /**
     * Starts the countdown in viewModelScope as soon as the view model is built, before any resend
     * event arrives.
     */
    init {
        countdownTimer.start(viewModelScope)
    }

    override fun buildState(): MapStateSource =
        VerifyUserAccountState(
            restoreState = LoadedResultState(true),
            delayTime = LoadedResultState(0L),
            appVersionState = LoadedResultState(false),
        )

    override fun handleEvent(event: EventListener) {
        // The cast throws ClassCastException for any event that is not a DeleteAction. Submitting
        // in Delete mode goes through collector kind 0, and every other mode sends the
        // cancel-unregister mutation through kind 3.
        when (event as DeleteAction) {
            DeleteEffectSingletons.submitCode -> {
                when (action) {
                    DeleteMode.Delete -> {
                        viewModelScope.launch {
                            // The code is read inside the coroutine, so it is whatever codeState
                            // holds when the coroutine runs. That may be the initial empty string.
                            val code = codeState.value
                            accountRepository.fetchByCode(false, null, code).collect(StateEffectCollector(this@AccountViewModel, 0))
                        }
                    }

                    else -> {
                        viewModelScope.launch {
                            val code = codeState.value
                            val input = CancelUnregisterVerifyCodeInput(code)
                            codeRepository.apolloClient.mutation(CancelUnregisterUserWithVerifyCodeMutation(input)).toFlow()
                                .asRetryingFlow(false, StateTransformer(1), 3)
                                .collect(StateEffectCollector(this@AccountViewModel, 3))
                        }
                    }
                }
            }

            DeleteEffectSingletons.resendCode -> {
                // Delete and RESTORE_FROM_U request a fresh phone code and are handled as kind 2.
                // RESTORE_FROM_C fetches with the session access token instead and is handled as
                // kind 1.
                when (action) {
                    DeleteMode.Delete, DeleteMode.RESTORE_FROM_U -> {
                        viewModelScope.launch {
                            accountRepository.apolloClient.mutation(GetMyPhoneCodeMutation()).toFlow()
                                .asRetryingFlow(false, StateReducer(20), 3)
                                .collect(StateEffectCollector(this@AccountViewModel, 2))
                        }
                    }

                    DeleteMode.RESTORE_FROM_C -> {
                        viewModelScope.launch {
                            // A null token is replaced by an empty string through orEmpty, so the
                            // request is still sent.
                            val token = sessionRepository.fetchAccessToken()
                            codeRepository.fetchWithAccessToken(token.orEmpty(), false).collect(StateEffectCollector(this@AccountViewModel, 1))
                        }
                    }
                }
            }
        }
    }
}
