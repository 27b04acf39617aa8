package app.dispatch3

import com.lorrara.android.common.utils.LogUtils

/**
 * The result callbacks the cafeteria page hands the checkout SDK when it opens a recharge
 * (DispatchRunnable 10): kind 16 success, 17 failure, 18 cancel. The page refreshes itself, so each
 * only logs the code and message. [flag] is the unused marker the callers pass.
 */
class CheckoutCallback(private val flag: Byte, private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        val what = when (kind) {
            16 -> "success"
            17 -> "fail"
            else -> "cancel"
        }
        LogUtils.logString("recharge $what $code:$msg")
    }
}
