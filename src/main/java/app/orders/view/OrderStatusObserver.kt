/*
 * Handles the result of one order-status request for the payment result screen. On an error, or
 * when the response asks for a retry, it waits and calls fragment.syncOrder again. Otherwise it
 * turns the order into a ScanPayResultModel with a refund status and payment rows, then hands it
 * to the fragment. The subscription is kept in fragment.disposables and the delayed retries run in
 * fragment.scope, so both are held by the fragment.
 */
package app.orders.view

import android.view.View
import app.ui6.ListChecker
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.PayItemModelNewDivider
import com.lorrara.android.common.beans.RefundStatus
import com.lorrara.android.common.beans.ScanPayResultModel
import com.lorrara.android.common.beans.StallOrderWithStatus
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 处理订单支付状态：需要重试时等待指定时间后重新拉取，否则生成支付结果并展示
 */
class OrderStatusObserver(
    private val fragment: ScanPayResultFragment,
    private val orderNo: String
) : SingleObserver<StallOrderWithStatus> {

    override fun onSubscribe(d: Disposable) {
        // Registering the subscription with the fragment's disposable collection lets the fragment
        // dispose of a request that is still pending.
        fragment.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        // 出错后 1 秒重新拉取
        fragment.scope.launch {
            delay(1.seconds)
            // Passes null as the retry count, unlike the retry path in onSuccess, which forwards
            // retryInfo.retryCount.
            fragment.syncOrder(orderNo, null)
        }
    }

    override fun onSuccess(stallOrderWithStatus: StallOrderWithStatus) {
        LogUtils.logObject(stallOrderWithStatus)

        // 如果通知我们离下次拉取的时间还有 n 秒
        if (stallOrderWithStatus.isRetry) {
            // 到达一定时间以后拉数据
            val waitInSec = stallOrderWithStatus.retryInfo.waitInSec
            // The retry count comes from the response and is passed back unchanged on the next
            // syncOrder call.
            val retryCount = stallOrderWithStatus.retryInfo.retryCount
            fragment.scope.launch {
                delay(waitInSec.seconds)
                fragment.syncOrder(orderNo, retryCount)
            }
        } else {
            // 只取 restaurants 的第一个作为结算尾页的条目信息
            val orderInfo = stallOrderWithStatus.orderInfo
            // An order with no restaurant orders gives null here, and the result then shows an
            // empty restaurant name.
            val restaurantSimple = orderInfo.restaurantOrders.getOrNull(0)

            // refundPrice is compared by absolute value, so its sign does not matter. A refund
            // equal to paidPrice is AllRefund, and any other nonzero refund is PartialRefund. With
            // no refund, paying at least totalPrice is Paid, and anything less still needs
            // polling. For example, paid 100 with refund -30 gives PartialRefund.
            val refundStatus = when {
                orderInfo.userOrder.refundPrice.absoluteValue > 0 -> {
                    if (orderInfo.userOrder.refundPrice.absoluteValue == orderInfo.userOrder.paidPrice) {
                        RefundStatus.AllRefund
                    } else {
                        RefundStatus.PartialRefund
                    }
                }
                orderInfo.userOrder.paidPrice >= orderInfo.userOrder.totalPrice -> {
                    RefundStatus.Paid
                }
                else -> {
                    RefundStatus.NeedPolling
                }
            }

            // This is the sum of the two prices, so paid 100 and refund -30 show 70.
            val totalRefundAmount = orderInfo.userOrder.paidPrice + orderInfo.userOrder.refundPrice

            // 取出成功的支付单和退款单中的账户，支付账户按是否为优惠分组
            val payments = orderInfo.paymentInfo.paymentSlips.filter { it.status == "SUCCESS" }
                .flatMap { it.accounts }

            // Only successful refund slips count, and their accounts are matched to payment
            // accounts by id below.
            val refundPayments = orderInfo.paymentInfo.refundSlips.filter { it.status == "SUCCESS" }
                .flatMap { it.accounts }

            // groupBy only creates keys that have members, so discounts and others are each either
            // null or non-empty.
            val groupedBy = payments.groupBy { it.type == "DISCOUNT" }
            val discounts = groupedBy[true]
            val others = groupedBy[false]

            // Rows go in this order: the header, the discount accounts, a divider, then the other
            // accounts.
            val list1 = ArrayList<PayItemModelNew>()

            if (ListChecker.isNotEmpty(discounts)) {
                // The header row shows the net amount from above and appears only when at least
                // one discount account exists.
                list1.add(PayItemModelNew(MyApplication.getStringOrEmpty(2131952779), StringUtils.formatPrice(totalRefundAmount)))
            }

            // 每个账户显示支付金额减去对应的退款金额
            if (discounts != null) {
                for (account in discounts) {
                    // Only the first refund account with the same id is subtracted, and none means
                    // 0. For example, paid 50 with a matching refund of 20 shows 30.
                    val refundAmount = refundPayments.find { item1 -> item1.id == account.id }?.amount?.amount ?: 0
                    list1.add(PayItemModelNew(account.name, StringUtils.formatPrice(account.amount.amount - refundAmount)))
                }
                // 优惠项之后加分隔线
                list1.add(PayItemModelNewDivider("", ""))
            }

            if (others != null) {
                for (account in others) {
                    val refundAmount = refundPayments.find { item1 -> item1.id == account.id }?.amount?.amount ?: 0
                    list1.add(PayItemModelNew(account.name, StringUtils.formatPrice(account.amount.amount - refundAmount)))
                }
            }

            val re = ScanPayResultModel(
                restaurantSimple?.restaurantName.orEmpty(),
                totalRefundAmount,
                orderInfo.userOrder.targetTime,
                orderInfo.userOrder.orderNo,
                list1
            )

            re.qrPayStatus = refundStatus

            LogUtils.logObject(re)

            // Binding the result, setting back navigation and hiding the loading view happen only
            // on this non-retry path, so the loading view stays visible while retries run.
            fragment.bindResult(re)
            fragment.setBackNavigation(false)
            fragment.loadingView.visibility = View.GONE
        }
    }
}
