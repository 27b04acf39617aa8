/*
 * Wraps android.util.Log at debug, warning and error levels.
 */
package app.ui6

import android.util.Log

/**
 * The app's log calls.
 */
object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * JvmOverloads gives Java callers a two-argument form, and a null throwable logs no stack
     * trace.
     */
    @JvmStatic
    @JvmOverloads
    fun logWarning(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
