/*
 * Logs the duration; when it is positive, waits that many seconds and calls onDismiss. Zero or
 * negative values return without dismissing.
 */
package app.checkout.ui2

import com.lorrara.checkout.core.android.log.SdkLog
import androidx.compose.runtime.LongState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ToastDurationAction(onDismiss: () -> Unit, durationState: LongState) {
    SdkLog.logTagged("Toast", "duration=" + durationState.longValue)
    if (durationState.longValue > 0L) {
        val durationLong = durationState.longValue
        // A value of 3 suspends for three seconds.
        delay(durationLong.toDuration(DurationUnit.SECONDS))
        onDismiss()
    }
}
