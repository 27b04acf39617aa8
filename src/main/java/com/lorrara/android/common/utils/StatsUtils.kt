package com.lorrara.android.common.utils

/** The legacy screens' trace of unexpected values (login, Alipay results): written to the app log. */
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

    /** An Alipay result status that is neither success nor cancel. */
    @JvmStatic
    fun reportStatus(status: String?) = LogUtils.logObject(status)
}
