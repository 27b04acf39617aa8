package app.launch

import com.lorrara.android.common.utils.LogUtils

/** The start's debug trace (account, device and state checks), through the app's log. */
internal fun debugLog(message: Any?) {
    LogUtils.logObject(message)
}
