package app.tasks

import app.balance.BillDetailFragment2
import app.bill.convert.toBillOrderDetailModel
import com.lorrara.android.common.api.responses.OrderDetailResponse
import com.lorrara.android.common.beans.BillDetailModel
import io.reactivex.functions.Consumer

/**
 * Kind 12: the answer to a legacy bill's order request (/payment/transOrder) on the bill detail
 * page: the model keeps the order, and the page shows the bill with it.
 */
class BoundAction(private val target: Any, private val value: Any?, private val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val fragment = target as BillDetailFragment2
        val model = value as BillDetailModel
        fragment.cleanupActivity()
        val order = (result as OrderDetailResponse).data
        model.transOrder = order
        fragment.renderBill(order.toBillOrderDetailModel(), model.isShowPrice)
    }
}
