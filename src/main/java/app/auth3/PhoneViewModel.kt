package app.auth3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.login.LoginScene
import app.login.SmsType
import app.model4.AuthRepository
import app.errors.BaseViewModel
import app.nav.navArg
import kotlinx.coroutines.launch

class PhoneViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val repository: AuthRepository
) : BaseViewModel<PhoneIntent, PhoneNumberState, PhoneUiEvent2>() {

    /**
     * Both values are read once at construction and stay fixed for this view model.
     */
    val smsType: SmsType = savedStateHandle.navArg("sms_type")
    val scene: LoginScene = savedStateHandle.navArg("scene")

    val phoneState: MutableState<String> = mutableStateOf("")

    override val initialState: PhoneNumberState
        get() = PhoneNumberState(uiState = LoadedResultState(""))

    override fun reduce(intent: PhoneIntent) {
        // Each SendCodeEvent launches its own coroutine, so repeated sends can run at the same
        // time.
        when (intent) {
            is SendCodeEvent -> viewModelScope.launch { handleEvent(intent.input) }
            is PageSelectedEvent -> setState { copy(uiState = intent.uiState) }
        }
    }
}
