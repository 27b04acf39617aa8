package actions

import android.os.Bundle
import app.balance.BillDetailFragment3
import app.balance.BillDetailFragment2
import app.model.TargetEvent
import app.notice.binding.PayItemDelegate
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.ThirdPay

/**
 * An R8-merged click action over two values; kind picks the role. Kind 16: a bill detail's "go to
 * order" opens the bill's order page (first: the BillDetailFragment3, second: its bill). Kind 25:
 * a pay method row of the pay dialog is picked (first: the ThirdPay, second: the row delegate).
 */
class ClickAction(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> {
                val page = BillDetailFragment2()
                page.arguments = Bundle().apply { putSerializable("BillDetailModel", second as BillDetailModel) }
                (first as BillDetailFragment3).postEvent(TargetEvent(page))
            }
            else -> {
                val pay = first as ThirdPay
                val dialog = (second as PayItemDelegate).callback!!
                // Only the picked method stays checked; the dialog pays with it.
                for (item in dialog.payItems!!) {
                    (item as ThirdPay).setCheck(item === pay)
                }
                dialog.selectThirdPay = pay
                dialog.payListAdapter.notifyDataSetChanged()
            }
        }
    }
}
