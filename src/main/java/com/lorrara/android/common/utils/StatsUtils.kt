package com.lorrara.android.common.utils

/** The legacy login screen's trace of unexpected values: written to the app log. */
object StatsUtils {
    @JvmStatic
    fun log(value: Any?) = LogUtils.logObject(value)

    /** A page popped off the back stack (its index), as the legacy card pages record it. */
    @JvmStatic
    fun recordPop(index: Int) = LogUtils.logObject(index)

    @JvmStatic
    fun recordError(error: Throwable) = LogUtils.logThrowable(error)

    @JvmStatic
    fun logMessage(message: String) = LogUtils.log(message)
}
