/*
 * Routes the app's checkout entry points to an implementation chosen at run time.
 * showCheckoutDialog must run first: it stores the global settings in SdkSettings, builds one
 * HttpClient shared by the pay, recharge and refund repositories, and loads the client or merchant
 * implementation into IMPL. startPaymentWithPin, startPayment and startPaymentVerification each
 * check their own guard and write SdkSettings. They then wrap the caller's lambdas through
 * MessageFactory and forward to IMPL with a PaymentMessageHandler whose kind tags the flow: 0 pay,
 * 1 recharge, 2 refund.
 */
package app.checkout.sdk

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.fragmentWrapper
import app.auth3.DefaultValueProvider
import app.checkout.api.PaymentApi
import app.checkout.recharge.RechargeRequestExecutor
import app.checkout2.PayloadHandler
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.group.detail.BackClickLambda
import app.network2.HttpClientConfigurer
import app.network2.RequestType
import app.payment2.CheckoutApi
import app.payment4.CheckoutRouter
import com.lorrara.checkout.android.client.ClientCheckoutSdkImpl
import com.lorrara.checkout.sdk.RequestAuthentication
import guards.EmptyCallbacks
import app.checkout.config.LocalizedResources
import messages.MessageCallback
import messages.MessageFactory
import app.checkout.config.ClientConfig
import app.checkout.config.DeviceType as PlatformType
import app.core.ApiHolder
import app.checkout.sdk.CheckoutCallbacks as CheckoutSdkInterface
import app.checkout.CheckoutSdk as SdkSettings

object CheckoutSdk : CheckoutSdkInterface {

    /**
     * Assigned only by showCheckoutDialog; every forwarding method reads it, so calling one
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var IMPL: CheckoutSdkInterface
    internal var apiService: ApiHolder? = null
    internal var recordApi: RechargeRequestExecutor? = null
    internal var checkoutApi: CheckoutApi? = null
    internal var initialized = false
    internal var pendingRequest: PayloadHandler? = null
    internal var debugEnabled = false
    internal var variant: String = "default"

    // The repositories of the pay, recharge and refund flows, as showCheckoutDialog created them.
    val remotePayRepository: ApiHolder get() = apiService!!
    /**
     * Each of these getters throws NullPointerException until showCheckoutDialog has run, and
     * returns the repository from its latest call.
     */
    val remoteRechargeRepository: RechargeRequestExecutor get() = recordApi!!
    val remoteRefundRepository: CheckoutApi get() = checkoutApi!!

    /**
     * startPaymentWithPin checks payGuard, startPayment checks rechargeGuard and
     * startPaymentVerification checks refundGuard; when shouldBlock is true they return without
     * calling any of the caller's lambdas.
     */
    private val payGuard = EmptyCallbacks()
    private val rechargeGuard = EmptyCallbacks()
    private val refundGuard = EmptyCallbacks()

    init {
        lazy(DefaultValueProvider(9))
        lazy(DefaultValueProvider(10))
        lazy(DefaultValueProvider(11))
    }

    // Falls back to the client implementation when the class cannot be loaded.
    internal fun createSdkImpl(className: String): CheckoutSdkInterface {
        // runCatching turns a missing class, a failed no-argument construction or a
        // ClassCastException from a class not implementing the interface into null.
        val r = runCatching {
            Class.forName(className).newInstance() as CheckoutSdkInterface
        }.getOrNull()
        return r ?: ClientCheckoutSdkImpl()
    }

    override fun startPayment(
        router: CheckoutRouter, accountId: String, authentication: RequestAuthentication?, language: String,
        success: Function2<Int, String, Unit>,
        fail: Function2<Int, String, Unit>,
        onCancel: Function2<Int, String, Unit>?
    ) {
        // A blocked call returns before version is written or anything reaches IMPL.
        if (rechargeGuard.shouldBlock()) return
        SdkSettings.version = language
        // The success and fail lambdas built here must be MessageCallback instances or the casts
        // below throw ClassCastException; the cancel slot gets PaymentMessageHandler kind 1 rather
        // than onCancel itself.
        val l = MessageFactory.create("recharge", "", success, fail, onCancel)
        IMPL.startPayment(router, accountId, authentication, language, l.success as MessageCallback, l.fail as MessageCallback, PaymentMessageHandler(l, 1))
    }

    /** The cafeteria page's recharge: the recharge cashier for accountId, over the activity. */
    fun openRecharge(
        activity: FragmentActivity, accountId: String, authentication: RequestAuthentication?, language: String,
        success: Function2<Int, String, Unit>,
        fail: Function2<Int, String, Unit>,
        onCancel: Function2<Int, String, Unit>?
    ) = startPayment(activity.fragmentWrapper(), accountId, authentication, language, success, fail, onCancel)

    /** The SDK as the cafeteria page calls it (CheckoutSdk.client.openCafeteriaAccount). */
    val client: CheckoutSdk get() = this

    /** The cafeteria's balance accounts page (startAuthentication); onClose runs when it is left. */
    fun openCafeteriaAccount(
        router: CheckoutRouter, cafeteriaId: String, authentication: RequestAuthentication?, language: String,
        onClose: Function0<Unit>?
    ) = startAuthentication(router, cafeteriaId, authentication, language, onClose)

    override fun startPaymentVerification(
        router: CheckoutRouter, accountId: String, authentication: RequestAuthentication?, language: String,
        success: Function2<Int, String, Unit>,
        fail: Function2<Int, String, Unit>,
        onCancel: Function2<Int, String, Unit>?
    ) {
        if (refundGuard.shouldBlock()) return
        SdkSettings.version = language
        val l = MessageFactory.create("refund", "", success, fail, onCancel)
        IMPL.startPaymentVerification(router, accountId, authentication, language, l.success as MessageCallback, l.fail as MessageCallback, PaymentMessageHandler(l, 2))
    }

    override fun startPaymentWithPin(
        router: CheckoutRouter?, paymentSlipId: String, authentication: RequestAuthentication?, requestId: String?,
        returnURL: String,
        success: Function2<Int, String, Unit>,
        fail: Function2<Int, String, Unit>,
        onCancel: Function2<Int, String, Unit>?
    ) {
        if (payGuard.shouldBlock()) return
        // Here version takes requestId, which may be null, not a language; a kind 0
        // PaymentMessageHandler resets both fields to null when invoked.
        SdkSettings.version = requestId
        SdkSettings.sdkName = paymentSlipId
        val l = MessageFactory.create("pay", paymentSlipId, success, fail, onCancel)
        IMPL.startPaymentWithPin(router, paymentSlipId, authentication, requestId, returnURL, l.success as MessageCallback, l.fail as MessageCallback, PaymentMessageHandler(l, 0))
    }

    override fun startQuickPay(
        router: CheckoutRouter?, params: String?, authentication: RequestAuthentication?, requestId: String?,
        onCancel: Function2<Int, String, Unit>?
    ) {
        // Unlike the other payment starts, there is no guard check, settings write or wrapping;
        // onCancel reaches IMPL unchanged.
        IMPL.startQuickPay(router, params, authentication, requestId, onCancel)
    }

    override fun startAuthentication(
        router: CheckoutRouter?, params: String?, authentication: RequestAuthentication?, language: String,
        callback: Function0<Unit>?
    ) {
        SdkSettings.version = language
        IMPL.startAuthentication(router, params, authentication, language, BackClickLambda(5, callback))
    }

    override fun showCheckoutDialog(context: Context, params: ClientConfig) {
        val deviceType = params.deviceInfo
        val platformType = deviceType.platformType
        SdkSettings.stringManager = LocalizedResources(context)
        // logConfig is overwritten only when both platformOptions and its logConfig are non-null;
        // otherwise the earlier value stays.
        params.platformOptions?.logConfig?.let { SdkSettings.logConfig = it }
        SdkSettings.environment = params.environment
        SdkSettings.deviceInfo = deviceType
        SdkSettings.buildType = params.buildType
        SdkSettings.authConfig = params.authConfig
        variant = params.variant
        val okHttpConfigBlock = params.platformOptions?.debugNetworkConfig?.okHttpConfigBlock
        // Built after buildType is stored so HttpClientConfigurer gets this call's value; each
        // call replaces the client and all three repositories from the previous call.
        val client = HttpClient(OkHttp, HttpClientConfigurer(SdkSettings.buildType, okHttpConfigBlock, 0))
        apiService = ApiHolder(PaymentApi(client), 28)
        recordApi = RechargeRequestExecutor(PaymentApi(client))
        checkoutApi = CheckoutApi(PaymentApi(client))
        // Only a MOBILE platform type picks the client class; any other value tries the merchant
        // class, which falls back to the client implementation if it cannot be loaded.
        val impl = if (PlatformType.MOBILE == platformType) {
            createSdkImpl("com.lorrara.checkout.android.client.ClientCheckoutSdkImpl")
        } else {
            createSdkImpl("com.lorrara.checkout.android.merchant.MerchantCheckoutSdkImpl")
        }
        // IMPL is replaced before delegating, so calls made into this object while the
        // implementation shows its dialog already reach the new one.
        IMPL = impl
        impl.showCheckoutDialog(context, params)
    }

    override fun onCheckoutResult(closeType: RequestType) {
        IMPL.onCheckoutResult(closeType)
    }
}
