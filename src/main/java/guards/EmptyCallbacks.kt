package guards

import android.os.SystemClock

/**
 * Guards a checkout SDK entry point against a repeated start: a call within [intervalMillis] of
 * the last one that went through is blocked.
 */
class EmptyCallbacks(private val intervalMillis: Long = 1000L) {
    private var lastMillis = 0L

    fun shouldBlock(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastMillis != 0L && now - lastMillis < intervalMillis) {
            return true
        }
        lastMillis = now
        return false
    }
}
