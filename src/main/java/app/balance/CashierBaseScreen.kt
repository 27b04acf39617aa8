package app.balance

import android.view.View
import app.mapping.ResponseTransformer
import app.ui5.SpecialAccountApi
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.common.beans.NewUserBill
import com.lorrara.android.common.beans.WithdrawalStatus
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import me.drakeet.multitype.Items

/**
 * The withdraw page's status poll (kind 2, a tick of AccountBalanceFragment.showLoadingLayout's
 * interval): asks for the status of the withdrawal batch (tradeNo), from the special account when
 * its user id was kept (feeText), else as a pay refund, as RefundProgressFragment asks. A status
 * past PROCESSING ends the poll and shows the status and its trades in the success list. Kind 0: see
 * showBill.
 */
class CashierBaseScreen(private val target: Any, private val kind: Int) : Consumer<Any?> {
    private val fragment get() = target as AccountBalanceFragment

    override fun accept(value: Any?) {
        if (kind == 0) {
            showBill(target as BalanceBillFragment, value as NewUserBill)
            return
        }
        val batchId = fragment.tradeNo ?: return
        val userId = fragment.feeText
        val request: Single<*> = if (userId == null) {
            createSuffixFlowOnce(BillApiRequest(), "/pay/multiRefundQuery", BillRequestParams(batchId, 0)).map(ResponseTransformer(23))
        } else {
            SpecialAccountApi.queryWithdrawStatus(batchId, userId)
        }
        fragment.disposables.add(request.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it as WithdrawalStatus) }, { LogUtils.logThrowable(it) }))
    }

    /** Kind 0: a personal balance bill on its detail page (BalanceBillFragment.loadBillDetail's answer). */
    private fun showBill(page: BalanceBillFragment, userBill: NewUserBill) {
        val bill = userBill.bill
        page.cleanupActivity()
        page.contentLayout.visibility = View.VISIBLE
        page.titleView.text = bill.subject
        page.amountView.text = StringUtils.formatCents(bill.amount.amount)
        page.statusView.text = bill.tradeStatus
        page.typeView.text = bill.tradeType
        page.tradeNumberView.text = bill.rn
        page.timeView.text = bill.time
        page.payMethodView.text = userBill.billInfos?.firstOrNull()?.paymentMethodName
    }

    private fun show(status: WithdrawalStatus) {
        if (status.status == "PROCESSING") return
        fragment.countdownSubscription?.dispose()
        fragment.loadingLayout.visibility = View.GONE
        fragment.danceView.visibility = View.GONE
        fragment.successList.visibility = View.VISIBLE
        val items = Items()
        items.add(status)
        items.addAll(status.tradeList)
        fragment.successAdapter.items = items
        fragment.successAdapter.notifyDataSetChanged()
    }
}
