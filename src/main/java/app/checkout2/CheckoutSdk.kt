/*
 * Wraps app.checkout.sdk.CheckoutSdk behind three calls: one shows the checkout dialog and keeps
 * the payload handler as the pending request, and two start a payment for a payment slip with
 * optional authentication and result callbacks. The PIN variant also passes a return URL and sets
 * the debug flag. Both payment calls pass the activity through fragmentWrapper before handing it
 * on.
 */
package app.checkout2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.checkout.config.ClientConfig as CheckoutConfig
import app.util.fragmentWrapper
import com.lorrara.checkout.sdk.RequestAuthentication

object CheckoutSdk {

    @JvmField
    val sdk = app.checkout.sdk.CheckoutSdk

    /**
     * 创建 checkout sdk 并将 manager 传递给 sdk 使用
     */
    fun initialize(context: Context, config: CheckoutConfig, fragment: PayloadHandler) = sdk.run {
        showCheckoutDialog(context, config)
        // Assigned after the dialog call, so showCheckoutDialog does not see the new handler.
        pendingRequest = fragment
    }

    /**
     * 开始调起支付 sdk
     */
    fun startCheckout(
        activity: FragmentActivity,
        paymentSlipId: String,
        authentication: RequestAuthentication?,
        language: String,
        debugMode: Boolean,
        returnURL: String,
        paySuccess: (code: Int, message: String) -> Unit,
        reschedule: (Int, String) -> Unit,
        payCancel: ((Int, String) -> Unit)?
    ) = sdk.run {
        startPaymentWithPin(
            activity.fragmentWrapper(),
            paymentSlipId,
            authentication,
            language,
            returnURL,
            paySuccess,
            reschedule,
            payCancel
        )
        // Set only after startPaymentWithPin returns, so anything that call reads synchronously
        // still sees the previous flag.
        debugEnabled = debugMode
    }

    /**
     * Unlike startCheckout, this passes no return URL and leaves the debug flag unchanged.
     */
    fun startCheckoutInLanguage(
        activity: FragmentActivity,
        paymentSlipId: String,
        authentication: RequestAuthentication?,
        language: String,
        paySuccess: (code: Int, message: String) -> Unit,
        reschedule: (Int, String) -> Unit,
        payCancel: ((Int, String) -> Unit)?
    ) = sdk.run {
        startPayment(
            activity.fragmentWrapper(),
            paymentSlipId,
            authentication,
            language,
            paySuccess,
            reschedule,
            payCancel
        )
    }
}
