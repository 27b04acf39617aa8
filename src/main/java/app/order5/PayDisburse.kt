package app.order5

import androidx.fragment.app.FragmentActivity
import app.checkout.model.CallerType
import app.checkout2.RefreshAuth
import app.settings.PaymentHelper
import com.lorrara.android.data.model.PaymentSlip
import com.lorrara.checkout.sdk.RequestAuthentication

/**
 * [PaymentHelper.startDisburse] as the order pay page calls it: [startPayListener] hears a paid slip,
 * [paymentCallback] a failed or closed one, [actionCallback] the end of the flow; the SDK's token refresh takes the session's
 * token from [tokenProvider] as "<type> <token>", else [token]. [useDefaultCrd] is the cloud print switch.
 */
fun PaymentHelper.startDisburse(
    activity: FragmentActivity, deviceId: String, callerType: CallerType, token: String, paymentSlip: PaymentSlip,
    useDefaultCrd: Boolean, startPayListener: (Any?, Any?) -> Any?, paymentCallback: (Any?, Any?) -> Any?,
    actionCallback: (Any?, Any?) -> Any?, tokenProvider: suspend () -> RefreshAuth?,
) = startDisburse(
    activity = activity, deviceId = deviceId, callerType = callerType, tokenWithType = token, paymentSlip = paymentSlip,
    cloudPrintEnabled = useDefaultCrd,
    success = { code, message -> startPayListener(code, message) },
    fail = { code, message -> paymentCallback(code, message) },
    // A cashier closed unpaid with no failure heard (30004 by the user, 30007 by the app) leaves the pay page as a failure does.
    finish = { code, message -> if (code == 30004 || code == 30007) paymentCallback(code, message); actionCallback(code, message) },
    getRequestAuth = { RequestAuthentication(tokenProvider()?.let { "${it.ssoTokenType} ${it.ssoToken}" } ?: token) },
)
