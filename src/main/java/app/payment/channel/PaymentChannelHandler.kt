package app.payment.channel

import android.app.Activity
import com.lorrara.checkout.android.third_pay.PayData

/**
 * One third-party payment app: whether it can be used here, whether it pays inside the app, and
 * the hand-off of the payment data to it.
 */
internal interface PaymentChannelHandler {
    fun isInstalled(activity: Activity): Boolean

    fun isInApp(): Boolean

    /** The name the presenters ask by: the app pays in its own SDK and the desk waits for resume. */
    fun isAvailable(): Boolean = isInApp()

    suspend fun pay(activity: Activity, data: PayData): Boolean
}
