package app.auth3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth4.UiState
import app.errors.Event
import app.holder.TaggedHolder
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

/** The resend countdown the code page shows: the seconds left, which [holder] (kind 20) counts down. */
class ResendCountdown(private val holder: TaggedHolder) {
    val seconds: MutableIntState get() = holder.primary as MutableIntState
}

/** The phone page's request result. */
val PhoneNumberState.result: UiState get() = uiState

/** The code page's request result. */
val SMSCodeState.result: UiState get() = uiState

/** The code typed: digits only, at most six; the sixth digit sends it. */
internal fun HomeViewModel.typeCode(text: String, code: MutableState<String>) {
    val digits = text.filter { it.isDigit() }.take(6)
    code.value = digits
    if (digits.length == 6) sendEvent(VerifyCodeEvent(digits))
}
