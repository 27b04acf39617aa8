package payment

import app.di.BaseActivity
import app.model.ToggleEvent
import com.lorrara.android.v3.ws.NeedUserPay
import com.lorrara.checkout.core.android.log.SdkLog

/**
 * The user left a payment the server asked for (kind 5): the home page reloads, so the order
 * still to pay shows there.
 */
class PayResultHandler(@JvmField val host: BaseActivity, @JvmField val pay: NeedUserPay, @JvmField val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) = when (kind) {
        5 -> {
            SdkLog.logInfo("NeedUserPay cancelled: order=${pay.orderId}, code=$code, msg=$message")
            host.postEvent(ToggleEvent(true))
        }
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
