package app.auth3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.holder.TaggedHolder

/** The resend countdown the code page shows: the seconds left, which [holder] (kind 20) counts down. */
class ResendCountdown(private val holder: TaggedHolder) {
    val seconds: MutableIntState get() = holder.primary as MutableIntState
}

/** The code typed: digits only, at most six; the sixth digit sends it. */
internal fun HomeViewModel.typeCode(text: String, code: MutableState<String>) {
    val digits = text.filter { it.isDigit() }.take(6)
    code.value = digits
    if (digits.length == 6) sendEvent(VerifyCodeEvent(digits))
}
