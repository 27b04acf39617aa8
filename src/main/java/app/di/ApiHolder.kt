package app.di

import android.view.View
import app.balance.AccountBalanceFragment
import app.balance.BalanceRechargeFragment
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.order2.ClickActionListener
import app.order2.RestaurantMenuFragment
import com.lorrara.android.common.api.responses.ChargeConfirmResponse
import com.lorrara.android.onetab.Restaurant
import app.ui.errors.EvviDorSorryFragment
import io.reactivex.functions.Action
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.functions.Consumer
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.order2.OrderDetailFragment
import com.lorrara.android.common.beans.Corp

/**
 * An R8-merged (target, kind) class. Kind 27: the withdrawal page's answer to each typed amount
 * (TaggedCallback kind 27 checks it): the withdraw button is enabled only while the amount may be
 * submitted. As a legacy request's result: kind 12, the restaurant menu's detail, from which the
 * menu is built (on an error the retry view shows, and a tap on it loads the detail again); kind
 * 25, the recharge page's charge confirmation, which closes the page. Kind 4 (Action): a short
 * while after the sorry tips page opened over it, the QR check page closes. Kind 26
 * (OnTaskReadyListener): the parameters of a legacy bill's order request (/payment/transOrder), the
 * bill's order ids as the detail request sends a bill's own (the names are a guess).
 */
class ApiHolder(val target: Any, val kind: Int) : Consumer<Any?>, ApiCallback, Action, OnTaskReadyListener {
    override fun onTaskReady(task: ApiRequestTask) {
        val bill = target as BillDetailModel
        task.queryParams["referenceId"] = bill.orderReferenceId
        task.queryParams["billSource"] = bill.orderBillSource
        task.putStringParam("uniqueId", bill.orderUniqueId)
    }

    override fun accept(value: Any?) {
        val fragment = target as AccountBalanceFragment
        fragment.actionBtn.isEnabled = value as Boolean
    }

    override fun onResult(obj: Any?) {
        if (kind == 11) {
            // The order detail's corp request: the pages show once everything has loaded.
            val fragment = target as OrderDetailFragment
            if (!fragment.isDetachedOrRemoved()) {
                fragment.corp = obj as Corp
                fragment.corpReady = true
                OrderDetailFragment.showContentIfReady(fragment)
            }
            return
        }
        if (kind == 25) {
            val fragment = target as BalanceRechargeFragment
            fragment.cleanupActivity()
            val response = obj as ChargeConfirmResponse
            if (ChargeConfirmResponse.SUCCESS_CODE == response.resultCode) {
                fragment.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            } else {
                fragment.showErrorMessage(response.resultDescription)
            }
            return
        }
        val fragment = target as RestaurantMenuFragment
        fragment.restaurant = obj as Restaurant
        fragment.restaurant.generateDishLists()
        RestaurantMenuFragment.refreshDishList(fragment)
    }

    override fun onError2(apiException: ApiException?) {
        if (kind == 11) {
            OrderDetailFragment.showRetry(target as OrderDetailFragment)
            return
        }
        if (kind == 25) {
            val fragment = target as BalanceRechargeFragment
            fragment.cleanupActivity()
            fragment.showError(apiException)
            return
        }
        val fragment = target as RestaurantMenuFragment
        fragment.loadingView?.visibility = View.GONE
        val errorView = fragment.errorView ?: fragment.errorStub.inflate().also {
            fragment.errorView = it
            it.setOnClickListener(ClickActionListener(fragment, 2))
        }
        errorView.visibility = View.VISIBLE
    }

    override fun run() {
        when (kind) {
            4 -> (target as EvviDorSorryFragment).baseActivity.finish()
            else -> throw IllegalStateException("ApiHolder kind $kind has no Action role")
        }
    }
}
