/*
 * Sets up two checkout SDK entry points from the same device, identity and platform data, then
 * fetches auth and opens BalanceActivity. The same data, owner, platformOptions and authProvider
 * go to CheckoutSDK, which is held in CheckoutConfig.wrapper, and to PaymentSdk.initialize, and
 * isSandbox picks the matching environment for each. State is written into the CheckoutConfig and
 * CheckoutGlobals singletons. The coroutine later casts CheckoutConfig.wrapper.config, so the
 * wrapper must be assigned before the coroutine runs, as it is here.
 */
package app.ui6

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.auth.AuthProvider
import app.balancesdk.AuthInfo
import app.config.AddressRemarkConfig as CheckoutConfig
import app.balancesdk.CheckoutSDK
import app.config.NavigationStyle
import app.config.Environment2 as SdkEnvironment
import app.checkout.CheckoutSdk as CheckoutGlobals
import app.checkout.config.ColorPaletteHolder as ClientInfo
import app.checkout.config.DeviceInfo as Data
import app.checkout.config.Environment as Env
import app.checkout.config.DeviceType as Environment
import app.checkout.config.Identity as Owner
import app.checkout.config.AccountType as Role
import app.checkout.config.ClientConfig as SdkOptions
import app.checkout.config.UserType
import app.network.RequestConfig
import app.checkout2.CheckoutSdk as PaymentSdk
import app.ui6.LocaleUtils.getLanguageCode
import com.lorrara.android.common.utils.CheckoutWrapper
import com.lorrara.checkout.android.balance.ui.BalanceActivity
import com.lorrara.checkout.core.sdk.PlatformOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动 Balance SDK 的 Helper 类
 */
object BalanceLauncher {
    /**
     * context must be an Activity because it is cast to one. requestAuth runs in a coroutine on
     * the main dispatcher, and BalanceActivity starts after it returns.
     */
    fun launchBalance(
        context: Context,
        isSandbox: Boolean,
        deviceId: String,
        requestAuth: suspend () -> AuthInfo
    ) {
        // Built once and passed to both SDK setups, so both report the same device id and the
        // MOBILE type.
        val data = Data(deviceId, Environment.MOBILE)
        val platformOptions = PlatformOptions()
        val owner = Owner(UserType.USER, Role.LORRARA_USER)
        // One AuthProvider wraps the same requestAuth that the coroutine calls directly, and it is
        // shared by the wrapper and PaymentSdk's refresh callback.
        val authProvider = AuthProvider(requestAuth)
        CheckoutConfig.wrapper = CheckoutWrapper(
            context.applicationContext,
            CheckoutSDK(
                data,
                owner,
                platformOptions,
                ClientInfo.DEFAULT,
                if (isSandbox) SdkEnvironment.Sandbox else SdkEnvironment.Prod,
            ),
            authProvider,
        )
        CheckoutConfig.navStyle = NavigationStyle.DEFAULT

        CheckoutGlobals.debugMeta = io.sentry.internal.debugmeta.TaggedDispatcher(context)

        // The trailing lambda calls authProvider.refresh(), so PaymentSdk refreshes auth through
        // the same provider instance as the wrapper.
        PaymentSdk.initialize(
            context,
            SdkOptions(
                data,
                owner,
                platformOptions,
                30,
                ClientInfo.DEFAULT,
                "default",
                if (isSandbox) Env.SANDBOX else Env.RELEASE,
            ),
            { authProvider.refresh() }
        )


        // Read before the coroutine starts, so the language comes from the context at launch time,
        // not after auth returns.
        val currentLanguage = getLanguageCode(context)
        // 获取认证token
        val activity = context as Activity

        // This waits for auth without blocking the current thread. If requestAuth throws, the
        // exception propagates in the coroutine and no activity is started.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            val token = requestAuth()
            // 转换语言: "zh" -> "zh-CN"，其他 -> "en-US"
            val checkoutLanguage = if (currentLanguage == "zh") "zh-CN" else "en-US"

            CheckoutGlobals.language = checkoutLanguage;
            CheckoutConfig.eventHandler = {};

            // The as-cast throws ClassCastException inside the coroutine if the config is not a
            // RequestConfig, and then no activity is started.
            val v3Config = CheckoutConfig.wrapper.config as RequestConfig
            // The token is prefixed with the SSOBearer scheme; for example, token "abc" becomes
            // "SSOBearer abc".
            v3Config.authorization = "SSOBearer " + token.token
            v3Config.userId = token.userId
            v3Config.accessKeyId = "YOUR_ACCESS_KEY_ID"
            v3Config.accessKeySecret = "YOUR_ACCESS_KEY_SECRET"
            // Same value as CheckoutGlobals.language, so both SDK configurations use one language.
            v3Config.language = checkoutLanguage

            val intent = Intent(activity, BalanceActivity::class.java)
            activity.startActivity(intent)
            // Called right after startActivity so that this enter and exit animation pair applies
            // to the transition just started.
            activity.overridePendingTransition(R.anim.padding_zero_d_p, android.R.anim.fade_out);
        }

    }
}
