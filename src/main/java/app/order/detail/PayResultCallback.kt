/*
 * Wraps a cashier activity as a two-argument callback: type 0 logs the id and message and reports
 * a false result, and other types log and reset the paying view.
 */
package app.order.detail

import com.lorrara.android.common.utils.LogUtils

class PayResultCallback : Function2<Int, String, Unit> {
    val type: Int
    val owner: CashierActivityBase

    constructor(owner: CashierActivityBase, type: Int) {
        this.type = type
        this.owner = owner
    }

    override fun invoke(id: Int, message: String) {
        when (this.type) {
            0 -> {
                LogUtils.logString("success $id:$message")
                owner.orderPayListener.onPayResult(false)
            }
            else -> {
                LogUtils.logString("fail $id:$message")
                owner.cleanupActivity()
            }
        }
    }
}
