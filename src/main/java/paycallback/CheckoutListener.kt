package paycallback

import com.lorrara.checkout.core.android.log.SdkLog

/** The answer of a payment the server asked for (3 paid, 4 failed): it goes to the checkout log. */
class CheckoutListener(@JvmField val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) = when (kind) {
        3 -> SdkLog.logInfo("NeedUserPay paid: code=$code, msg=$message")
        4 -> SdkLog.logInfo("NeedUserPay failed: code=$code, msg=$message")
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
