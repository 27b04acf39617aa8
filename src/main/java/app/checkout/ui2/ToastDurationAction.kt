package app.checkout.ui2

import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ToastDurationAction(onDismiss: () -> Unit, durationState: A0.Y0_2) {
    SdkLog.logTagged("Toast", "duration=" + durationState.longValue)
    // A zero or negative duration never calls onDismiss; the toast stays until dismissed
    // elsewhere.
    if (durationState.longValue > 0L) {
        val durationLong = durationState.longValue
        delay(durationLong.toDuration(DurationUnit.SECONDS))
        onDismiss()
    }
}
