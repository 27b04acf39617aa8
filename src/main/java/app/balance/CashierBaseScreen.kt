package app.balance

import android.view.View
import app.mapping.ResponseTransformer
import app.ui5.SpecialAccountApi
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.common.beans.WithdrawalStatus
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import me.drakeet.multitype.Items

/**
 * The withdraw page's status poll (kind 2, a tick of AccountBalanceFragment.showLoadingLayout's
 * interval): asks for the status of the withdrawal batch (tradeNo), from the special account when
 * its user id was kept (feeText), else as a pay refund, as RefundProgressFragment asks. A status
 * past PROCESSING ends the poll and shows the status and its trades in the success list.
 */
class CashierBaseScreen(private val fragment: AccountBalanceFragment, private val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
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
