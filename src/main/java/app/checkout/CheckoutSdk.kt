package app.checkout

import android.content.res.Resources
import app.config.AddressRemarkConfig
import app.config.ColorPaletteHolder
import app.config.PipelineBuildType
import app.scan.ViewStateHandler
import app.theme.Typography
import com.lorrara.checkout.core.android.log.BaseLogConfig
import io.sentry.internal.debugmeta.c_2
import java.util.Locale

object CheckoutSdk {
    lateinit var deviceInfo: AddressRemarkConfig
    lateinit var configAuthentication: ViewStateHandler
    var appId: String? = null
    var appVersion: String? = null
    lateinit var stringManager: c_2
    var environment: ColorPaletteHolder = ColorPaletteHolder.DEFAULT
    val analyticsTracker: Typography = Typography()
    var logConfig: BaseLogConfig = BaseLogConfig(2, true, "CheckoutSdk")
    var buildType: PipelineBuildType = PipelineBuildType.RELEASE

    /**
     * stringManager must be set before the first call, or lateinit access throws. "zh-CN" reads
     * from stringManager.c; every other value, unknown codes included, reads from stringManager.b.
     */
    fun getString(resId: Int, language: String): String {
        if (language == "zh-CN") {
            val manager = stringManager
            val locale: Locale = Locale.CHINESE
            val string = if (locale == Locale.ENGLISH) {
                (manager.b as Resources).getString(resId)
            } else {
                (manager.c as Resources).getString(resId)
            }
            // Throws if the lookup returned null.
            return string!!
        }
        val manager = stringManager
        val locale: Locale = Locale.ENGLISH
        val string = if (locale == Locale.ENGLISH) {
            (manager.b as Resources).getString(resId)
        } else {
            (manager.c as Resources).getString(resId)
        }
        return string!!
    }
}
