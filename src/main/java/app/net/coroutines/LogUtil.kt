package app.net.coroutines

import com.lorrara.android.common.utils.LogUtils

/**
 * The app's debug log switch: while on, [log] writes a value to the log, and the crash reporter is
 * told the device's id.
 */
object LogUtil {
    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    fun log(value: Any?) {
        if (enabled) {
            LogUtils.logObject(value)
        }
    }
}
