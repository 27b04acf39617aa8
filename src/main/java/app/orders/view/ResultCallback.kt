/*
 * Handles an SDK result, given as a code and a message, for one order.
 */
package app.orders.view

import com.lorrara.android.common.utils.LogUtils

class ResultCallback(
    private val fragment: ScanPayFragment,
    private val orderNo: String,
    private val source: Int
) : (Int, String) -> Unit {

    private fun onSuccess(code: Int, msg: String) {
        if (code == 10000) {
            fragment.queryPayOrder(orderNo)
        } else {
            fragment.cleanupActivity()
            LogUtils.logString("fail $code:$msg")
            fragment.payTicket = null
        }
    }

    /**
     * Source 0 queries the order for any code. Other sources query only on code 10000; any other
     * code, such as 9000, cleans up, logs and clears payTicket.
     */
    override fun invoke(code: Int, msg: String) {
        when (source) {
            0 -> {
                LogUtils.logString("success $code:$msg")
                fragment.queryPayOrder(orderNo)
            }
            else -> onSuccess(code, msg)
        }
    }
}
