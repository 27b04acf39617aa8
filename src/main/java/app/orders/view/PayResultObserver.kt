/*
 * Handles two kinds of result from the cafeteria pay flow on behalf of a CafeteriaPayFragment. As
 * a SingleObserver it takes the payable order. With isBalancePay false it dispatches the automatic
 * payment at once; with true it branches on the status and may start polling. As a Consumer it
 * takes each third-party pay poll result and, by its status string, keeps polling, ends the flow,
 * or charges the amount still owed.
 */
package app.orders.view

import app.dispatch2.ApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer as ResultMapper
import io.reactivex.SingleObserver as ResultConsumer
import app.ui5.CollectionUtils2
import com.lorrara.android.common.beans.BaseBean
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CafeteriaPayable
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QueryTPWPayResult
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper

/**
 * Receives the payable order (as a single result) and the third-party pay poll results (as a consumer).
 */
class PayResultObserver : ResultConsumer<Any>, ResultMapper<Any> {
    /**
     * Only the first constructor takes this value from the caller; the second always sets it true.
     */
    var isBalancePay = false
    val orderId: Long
    /**
     * Holds a CafeteriaPay from the first constructor or a PrePayInfo from the second; accept
     * casts it to PrePayInfo and onSuccess to CafeteriaPay, so each callback needs the matching
     * constructor.
     */
    val payData: Any?
    val target: Any

    constructor(fragment: CafeteriaPayFragment, isBalancePay: Boolean, cafeteriaPay: BaseBean, orderId: Long) {
        target = fragment
        this.isBalancePay = isBalancePay
        payData = cafeteriaPay
        this.orderId = orderId
    }

    constructor(fragment: CafeteriaPayFragment, prePayInfo: PrePayInfo, orderId: Long) {
        target = fragment
        payData = prePayInfo
        this.orderId = orderId
        isBalancePay = true
    }

    override fun accept(data: Any) {
        val result = data as QueryTPWPayResult
        val prePayInfo = payData as PrePayInfo?
        val fragment = target as CafeteriaPayFragment
        val status = result.status
        // Every final status, and a null status, calls disposePending and stopPaying; NEW, PAYING
        // and PENDING skip both so polling goes on.
        if (status != null) {
            when (status) {
                "FAILED" -> {
                    fragment.disposePending()
                    fragment.stopPaying()
                    var flag = false
                    // A failed balance payment marks the pending third-party pay as short of
                    // balance and reopens the pay options with false; errCode is not read on this
                    // path.
                    if (isBalancePay) {
                        val thirdPay = fragment.pendingThirdPay
                        thirdPay?.isBalanceInsufficient = true
                        fragment.showPayOptions(false)
                    } else {
                        val errCode = result.errCode
                        // The match is case-sensitive; any other error code shows errDescription
                        // instead.
                        if (errCode.contains("BalanceInsufficient", false)) {
                            fragment.selectedThirdPay?.isBalanceInsufficient = true
                        } else {
                            fragment.showToast(result.errDescription)
                        }
                        // The pay options reopen with true only when the prepay info lists at
                        // least one pay item.
                        if (prePayInfo != null && CollectionUtils2.isNotEmpty(prePayInfo.payItemModelList)) {
                            flag = true
                        }
                        fragment.showPayOptions(flag)
                    }
                }
                "COMPLETED" -> {
                    fragment.disposePending()
                    prePayInfo?.let {
                        // This is the part not covered by the third-party payment, e.g. 2500 total
                        // minus 1800 paid gives 700, charged through "lorraraPay". A result of zero
                        // or below just stops and refreshes.
                        val price = fragment.cafeteriaPayable.totalAmountInCent - it.thirdPayInCent
                        if (price > 0) {
                            fragment.startPay(price, price, 0, orderId, "lorraraPay")
                            return
                        }
                    }
                    // When there is no PrePayInfo, or nothing is left to charge, the flow stops
                    // and the page refreshes.
                    fragment.stopPaying()
                    fragment.refreshPage()
                }
                "NEW", "PAYING", "PENDING" -> LogUtils.logString("continue poll pay result")
                else -> {
                    // Any unlisted status ends the flow in the same way as a null status.
                    fragment.disposePending()
                    fragment.stopPaying()
                    fragment.refreshPage()
                }
            }
        } else {
            fragment.disposePending()
            fragment.stopPaying()
            fragment.refreshPage()
        }
    }

    /**
     * Only the SingleObserver path registers a Disposable with the fragment; accept receives no
     * subscription of its own.
     */
    override fun onSubscribe(d: Disposable) {
        (target as CafeteriaPayFragment).disposables.add(d)
    }

    override fun onError(e: Throwable) {
        val fragment = target as CafeteriaPayFragment
        LogUtils.logThrowable(e)
        if (e is ApiException) {
            ToastHelper.showToastMessage(e.errorDescription)
        } else {
            ToastHelper.showToast(R.string.load_data_failed)
        }
        fragment.stopPaying()
        fragment.refreshPage()
    }

    override fun onSuccess(data: Any) {
        val payable = data as CafeteriaPayable
        val fragment = target as CafeteriaPayFragment
        fragment.cafeteriaPayable = payable
        // With balance pay, status 1 dispatches, 2 resets createdTime so the poll timeout in
        // PayFlowObserver counts from now, 3 and 4 finish, and any other status is only logged.
        if (isBalancePay) {
            when (payable.status) {
                1 -> CafeteriaPayFragment.dispatchAutoPayment(fragment, payable, payData as CafeteriaPay)
                2 -> {
                    fragment.createdTime = System.currentTimeMillis()
                    fragment.pollPayResult(orderId)
                }
                3, 4 -> {
                    fragment.stopPaying()
                    fragment.refreshPage()
                }
                else -> LogUtils.logString("cafeteriaPayable.status=${payable.status}")
            }
        } else {
            // Without balance pay the payable is stored but its status is not checked before
            // dispatching.
            CafeteriaPayFragment.dispatchAutoPayment(fragment, payable, payData as CafeteriaPay)
        }
    }
}
