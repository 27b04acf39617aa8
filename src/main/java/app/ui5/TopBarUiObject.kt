package app.ui5

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** The pay page's order requests under the object name its callers use (the functions of TopBarUi.kt). */
object TopBarUi {
    /** The payable state of an order (CafeteriaPayable), as a Single. */
    @JvmStatic
    fun fetchPayableOrder(orderId: Long): BoolSingle = getPayableOrder(orderId)
}

/** A one-shot REST request as a Single (createSuffixFlowOnce). */
fun getRequest(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
    createSuffixFlowOnce(task, key, listener)
