package logging

import com.lorrara.checkout.core.android.log.BaseLogConfig

/**
 * The log settings SdkLog reads: level, whether the caller's class names the tag, and the tag
 * used otherwise. Until the SDK is given a LogConfig, it logs everything under "CheckoutSdk".
 */
object LogConfigHolder {
    @JvmStatic
    var config: BaseLogConfig = BaseLogConfig(2, true, "CheckoutSdk")
}
