/*
 * After a fixed four-second delay, logs and calls onHide, then hides the toast while keeping its
 * text, and calls onReset.
 */
package app.checkout.ui2

import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun ToastTimeoutHider(onHide: () -> Unit, state: ScreenState) {
    delay(4.seconds)
    SdkLog.logTagged("Toast", "timeout")
    onHide()
    val textVal = state.state.value.text
    state.state.value = ToastState(false, textVal)
    state.onReset()
}
