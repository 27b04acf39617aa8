package app.auth3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.login.LoginScene
import app.settings.AccountAction as SmsType
import app.auth.repository.AuthRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.cart.detail.requireStateValue as navArg
import kotlinx.coroutines.launch

class PhoneViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val repository: AuthRepository
) : BaseViewModel<UiEvent, PhoneNumberState, Event>() {

    /**
     * Both values are read once at construction and stay fixed for this view model.
     */
    val smsType: SmsType = savedStateHandle.navArg("sms_type")
    // The route gives the login flow (LoginFlow, as the login home opens this page); a flow named as a scene is that scene, any other is Unknown.
    val scene: LoginScene = LoginScene.entries.firstOrNull { it.name == savedStateHandle.get<Any>("scene")?.toString() } ?: LoginScene.Unknown

    val phoneState: MutableState<String> = mutableStateOf("")

    /** The phone page's name for [phoneState]. */
    val phone: MutableState<String> get() = phoneState

    /** Sends the code to the typed phone (SendCodeEvent). */
    fun sendCode(phone: String) = sendEvent(SendCodeEvent(phone))

    /** The dialog with the request's error was closed: the page is ready for another try. */
    fun dismissDialog() = reduce { copy(uiState = LoadedResultState("")) }

    override fun buildState(): PhoneNumberState =
        PhoneNumberState(uiState = LoadedResultState(""))

    override fun handleEvent(intent: UiEvent) {
        // Each SendCodeEvent launches its own coroutine, so repeated sends can run at the same
        // time.
        when (intent) {
            is SendCodeEvent -> viewModelScope.launch { handleEvent(intent.input) }
            is PageSelectedEvent -> reduce { copy(uiState = intent.uiState) }
        }
    }
}
