package app.checkout

import android.content.res.Resources
import app.checkout.config.ColorPaletteHolder
import app.checkout.config.DeviceInfo
import app.checkout.config.Environment
import app.checkout.config.Identity
import app.checkout.config.LocalizedResources
import app.scan.ViewStateHandler
import font.CellTypography
import com.lorrara.checkout.core.android.log.BaseLogConfig
import java.util.Locale

object CheckoutSdk {
    lateinit var deviceInfo: DeviceInfo
    lateinit var configAuthentication: ViewStateHandler
    var appId: String? = null
    var appVersion: String? = null
    lateinit var stringManager: LocalizedResources
    var environment: ColorPaletteHolder = ColorPaletteHolder.DEFAULT

    /** The result dialog's name for the colour palette in use. */
    val current: ColorPaletteHolder get() = environment
    val theme: ColorPaletteHolder get() = environment
    val analyticsTracker = CellTypography()
    var logConfig: BaseLogConfig = BaseLogConfig(2, true, "CheckoutSdk")
    var buildType: Environment = Environment.RELEASE


    /** The English and Chinese resources the balance launcher hands in (io.sentry.internal.debugmeta.TaggedDispatcher kind 3). */
    var debugMeta: Any? = null

    /** The cashier language of the running request ("zh-CN" for Chinese); null until one starts. */
    var language: String? = null

    /** The name the SDK entry points store the request language under. */
    var version: String?
        get() = language
        set(value) {
            language = value
        }

    /** The payment slip of the running pay request. */
    var sdkName: String? = null
    lateinit var authConfig: Identity
    val typography get() = analyticsTracker
    /** The Compose text styles of the cashier's buttons. */
    val styles get() = app.theme.CheckoutTheme.typography

    @JvmName("authConfigOf")
    fun getAuthConfig(): Identity = authConfig

    fun clientConfig(): Identity = authConfig

    fun instance(): Identity = authConfig

    fun deviceConfig(): DeviceInfo = deviceInfo

    fun getString2(resId: Int, language: String): String = getString(resId, language)

    /** The string in the running request's language (English until a request sets one). */
    fun getStringFromRoot(resId: Int): String = getString(resId, language ?: "")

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
