/*
 * Wraps the checkout SDK for the app's payment screens. initCheckoutSdk configures the SDK with
 * the session's device id, a user identity and an environment chosen by ApiConfig.useSandbox. The
 * start methods then open the cashier for a payment slip and hand the caller's result callbacks to
 * the SDK. awaitCheckoutResult turns a one-shot request into a suspend call. ApiConfig.useSandbox
 * is read both at init and in launchReturnFlow, so the SDK environment and the return page host
 * follow the same flag.
 */
package app.bill.convert

import app.checkout.config.AccountType
import app.checkout.config.ClientConfig
import app.checkout.config.ColorPaletteHolder
import app.checkout.config.DeviceInfo
import app.checkout.config.DeviceType
import app.checkout.config.Environment
import app.checkout.config.Identity
import app.checkout.config.UserType
import app.rx.ApiHolder
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.checkout2.CheckoutSdk
import app.client.ClientCallback
import app.di.AccountSession
import app.di.OaidCertCallback
import app.di.TokenLoginCallback
import app.settings.ApiConfig
import app.ui6.LocaleUtils
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.beans.SimpleOrder
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.onetab.OneTabActivity
import com.lorrara.android.order.OrderDetailActivity
import com.lorrara.checkout.core.sdk.PlatformOptions
import com.lorrara.checkout.sdk.RequestAuthentication
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import app.vector.BoolSingle as E_2

object CheckoutHelper {

    @JvmStatic
    suspend fun awaitCheckoutResult(session: AccountSession): Any {
        val request = E_2(RequestCallbacks(4), 1).doOnSuccess(OaidCertCallback(session))
        return suspendCancellableCoroutine { cont ->
            request.subscribe(ApiHolder(cont, 5))
        }
    }

    /**
     * useSandbox is read once, when this runs; the environment passed to the SDK is the one in
     * force at that moment.
     */
    fun initCheckoutSdk(context: Context) {
        val session = AccountSession.getInstance(context)
        LogUtils.logString("initCheckoutSDK")
        CheckoutSdk.initialize(
            context,
            ClientConfig(
                DeviceInfo(
                    session.getDeviceUniqueId(),
                    DeviceType.MOBILE,
                ),
                Identity(
                    UserType.USER,
                    AccountType.LORRARA_USER,
                ),
                PlatformOptions(null, null),
                60,
                ColorPaletteHolder.DEFAULT,
                "default",
                if (ApiConfig.useSandbox) {
                    Environment.SANDBOX
                } else {
                    Environment.RELEASE
                },
            ),
            TokenLoginCallback(session),
        )
    }

    /** The push handler's name for initCheckoutSdk. */
    fun init(context: Context) = initCheckoutSdk(context)

    /**
     * Opens the cashier for a payment slip the server asked the user to pay (no return page), as
     * launchReturnFlow does (startCheckoutInLanguage is the recharge cashier of an account).
     */
    fun startPayment(
        activity: FragmentActivity,
        paymentSlipId: String,
        requestAuthentication: RequestAuthentication?,
        onSuccess: (Int, String) -> Unit,
        onFailure: (Int, String) -> Unit,
        onCancel: ((Int, String) -> Unit)?,
    ) = CheckoutSdk.startCheckout(activity, paymentSlipId, requestAuthentication, "", false, "", onSuccess, onFailure, onCancel)

    /**
     * Copies the order's signing fields into the SDK's authentication in constructor order; the
     * timestamp becomes its decimal string, e.g. 123 gives "123".
     */
    fun createRequestAuthentication(accessToken: String, order: SimpleOrder): RequestAuthentication =
        RequestAuthentication(
            accessToken,
            order.getMchId(),
            order.getNonceStr(),
            order.getTimestamp().toString(),
            order.getSignature(),
        )

    /** The scan pay page's name for [startPayment]; its cancel takes no result. */
    fun startPayWithLorrara(
        activity: FragmentActivity,
        paymentSlipId: String,
        requestAuthentication: RequestAuthentication?,
        onSuccess: (Int, String) -> Unit,
        onFailure: (Int, String) -> Unit,
        onCancel: () -> Unit,
    ) = startPayment(activity, paymentSlipId, requestAuthentication, onSuccess, onFailure) { _, _ -> onCancel() }

    fun launchReturnFlow(
        activity: FragmentActivity,
        paymentSlipId: String,
        requestAuthentication: RequestAuthentication?,
        onSuccess: ((Any?, Any?) -> Any?)?,
        onFailure: ((Any?, Any?) -> Any?)?,
        onCancel: ((Any?, Any?) -> Any?)?,
    ) {
        val languageCode = LocaleUtils.getLanguageCode(activity)
        // The check is on the activity's runtime type, so subclasses of these screens get the same
        // deep link.
        val callbackPath = when (activity) {
            is OneTabActivity -> "exampleapp://app.example/cart"
            is OrderDetailActivity -> "exampleapp://app.example/order"
            else -> null
        }
        val returnUrl = buildString {
            append(if (ApiConfig.useSandbox) "https://checkout.sandbox.example/disburse/result" else "https://checkout.example/disburse/result")
            callbackPath?.let {
                append("?callback=")
                // Encoding keeps the deep link's own ':' and '/' inside a single query value.
                append(URLEncoder.encode(it))
            }
        }
        LogUtils.logString("returnURL=$returnUrl")
        // onSuccess and onFailure are wrapped even when null, while a null onCancel passes null to
        // the SDK.
        CheckoutSdk.startCheckout(
            activity,
            paymentSlipId,
            requestAuthentication,
            if (languageCode == "") "" else "",
            false,
            returnUrl,
            ClientCallback(onSuccess, 4),
            ClientCallback(onFailure, 5),
            onCancel?.let { ClientCallback(it, 6) },
        )
    }
}
