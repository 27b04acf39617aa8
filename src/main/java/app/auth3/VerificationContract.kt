package app.auth3

import app.auth4.UiState
import app.errors.Event
import app.settings.AccountAction

/** A verification page's title and the description under it. */
data class HeaderTexts(val title: String, val desc: String)

/** The phone page's effects: a toast, a dialog, or the code was sent (the code page opens). */
sealed interface PhoneEvent : Event {
    data class Toast(val message: String) : PhoneEvent
    data class Dialog(val message: String) : PhoneEvent
    data class CodeSent(val type: AccountAction) : PhoneEvent
}

/** The code page's effects. */
sealed interface CodeEvent : Event {
    data class Toast(val message: String) : CodeEvent
    object CodeSent : CodeEvent
    object EmailUnverified : CodeEvent
    data class AccountUnverified(val account: String) : CodeEvent
    object Finish : CodeEvent
    object Back : CodeEvent
}

/** The phone page's request result. */
val PhoneNumberState.result: UiState get() = uiState

/** The code page's request result. */
val SMSCodeState.result: UiState get() = uiState
