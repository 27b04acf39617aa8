package logging

import app.checkout.CheckoutSdk
import com.lorrara.checkout.core.android.log.BaseLogConfig

/**
 * The log settings SdkLog reads (level, whether the caller's class names the tag, and the tag used
 * otherwise): the checkout SDK's own logConfig, which showCheckoutDialog replaces when the host
 * passes a LogConfig.
 */
object LogConfigHolder {
    @JvmStatic
    var config: BaseLogConfig
        get() = CheckoutSdk.logConfig
        set(value) {
            CheckoutSdk.logConfig = value
        }
}
