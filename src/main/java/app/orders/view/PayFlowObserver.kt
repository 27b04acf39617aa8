/*
 * Drives the cafeteria payment flow as one RxJava SingleObserver, and its stage picks the branch
 * taken in each callback. Stage 2 receives the order's pay plan and stores it on the fragment.
 * From there it requests a payment slip, which a new stage 0 observer receives; or it starts the
 * pay method directly; or it fetches the payable order into a PayResultObserver. Stage 0 hands the
 * slip to the checkout flow, stage 1 turns a pay-info result code into a native pay launch or a
 * page refresh, and the remaining stage polls the payable status. Every stage adds its
 * subscription to the fragment's disposables, and the polling stage also keeps it in
 * fragment.subscription so later outcomes can remove it.
 */
package app.orders.view

import app.about.AboutContentLambda
import app.bill.convert.CheckoutHelper
import app.checkout.lambda.DispatchFunction2
import app.dispatch2.ApiException
import app.di.AccountSession
import app.di.JsonConfig
import io.reactivex.disposables.Disposable
import app.payment3.PayInfo2
import io.reactivex.SingleObserver
import app.ui5.PayUtils
import app.ui5.PollOrderPrefs
import app.ui5.TopBarUi
import app.ui5.createSuffixFlowOnce
import com.google.gson.JsonObject
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.api.requests.PaymentAmountRequestBody
import com.lorrara.android.common.api.responses.CafeteriaPayInfoResponse
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CafeteriaPayable
import com.lorrara.android.common.beans.CafeteriaPaymentSlip
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.checkout.sdk.RequestAuthentication

/**
 * Observer shared by the cafeteria payment steps; [stage] selects the step it handles:
 * 0 = payment slip, 1 = pay info, 2 = cafeteria pay, else = payable status polling.
 */
class PayFlowObserver(
    val fragment: CafeteriaPayFragment,
    val orderId: Long,
    val stage: Int,
) : SingleObserver<Any?> {
    /**
     * Every stage calls stopPaying on failure; only stage 0 leaves the page without calling
     * refreshPage, and only stage 1 passes the throwable to showError instead of logging it and
     * showing a toast.
     */
    override fun onError(e: Throwable) {
        when (stage) {
            0 -> {
                LogUtils.logThrowable(e)
                if (e is ApiException) {
                    ToastHelper.showToastMessage(e.errorDescription)
                } else {
                    ToastHelper.showToast(R.string.load_data_failed)
                }
                fragment.stopPaying()
            }
            1 -> {
                fragment.stopPaying()
                fragment.showError(e)
                fragment.refreshPage()
            }
            2 -> {
                LogUtils.logThrowable(e)
                if (e is ApiException) {
                    ToastHelper.showToastMessage(e.errorDescription)
                } else {
                    ToastHelper.showToast(R.string.load_data_failed)
                }
                fragment.stopPaying()
                fragment.refreshPage()
            }
            else -> {
                LogUtils.logThrowable(e)
                if (e is ApiException) {
                    // An ApiException whose errorMessage is ORDER_ALREADY_PAID shows no toast, but
                    // the cleanup below still runs as it does for any other failure.
                    if ("ORDER_ALREADY_PAID" != e.errorMessage) {
                        ToastHelper.showToastMessage(e.errorDescription)
                    }
                } else {
                    ToastHelper.showToast(R.string.load_data_failed)
                }
                // Removing the stored polling subscription ends this poll chain, and
                // removeNeedPollOrder drops the order id from the persisted list that the timeout
                // branch of onSuccess adds to.
                val disposable = fragment.subscription
                if (disposable != null) {
                    fragment.disposables.remove(disposable)
                }
                PollOrderPrefs.removeNeedPollOrder(orderId.toString())
                fragment.stopPaying()
                fragment.refreshPage()
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (stage) {
            0 -> fragment.disposables.add(d)
            1 -> fragment.disposables.add(d)
            2 -> fragment.disposables.add(d)
            else -> {
                fragment.disposables.add(d)
                // Only the polling stage records its Disposable, so fragment.subscription refers
                // to the most recent poll request; onError and the status 1, 3 and 4 branches
                // remove it.
                fragment.subscription = d
            }
        }
    }

    override fun onSuccess(data: Any) {
        when (stage) {
            0 -> {
                val slip = data as CafeteriaPaymentSlip
                LogUtils.logObject(slip)
                val activity = fragment.requireActivity()
                // The slip's merchant id, nonce, timestamp and signature go into
                // RequestAuthentication together with the account's access token, and
                // PaymentCallback is built with the fragment, order id and slip.
                CheckoutHelper.launchReturnFlow(activity, slip.slipID,
                    RequestAuthentication(AccountSession.getInstance(activity).accessToken, slip.mchID, slip.nonceStr,
                        slip.timestamp.toString(), slip.signature),
                    PaymentCallback(fragment, orderId, slip), AboutContentLambda(0.toByte(), 15),
                    DispatchFunction2(fragment, 21))
            }
            1 -> {
                val payInfoResponse = data as CafeteriaPayInfoResponse
                // stopPaying runs before the result code is read, so every branch below, including
                // the native pay launches, starts from a stopped state.
                fragment.stopPaying()
                val resultCode = payInfoResponse.resultCode
                val resultDescription = payInfoResponse.resultDescription
                val action = payInfoResponse.data!!.action
                if (resultCode != null) {
                    when (resultCode) {
                        "INTERNAL_ERR" -> {
                            ToastHelper.showToastMessage(resultDescription)
                            fragment.refreshPage()
                            return
                        }
                        "BALANCE_INSUFFICIENT", "LIBRA_INVALID" -> {
                            // Both codes log the current payable as a JSON tree and reopen the pay
                            // options with false, without refreshing the page.
                            LogUtils.log("error", resultCode, null, null,
                                mapOf("json" to (JsonConfig.gson.toJsonTree(fragment.cafeteriaPayable) as JsonObject)))
                            fragment.showPayOptions(false)
                            return
                        }
                        "OK" -> {
                            // An OK result with a blank action only refreshes the page; a
                            // non-blank action that matches none of the branches below does
                            // nothing further.
                            if (StringUtils.isNotBlankString(action)) {
                                val params = payInfoResponse.data!!.params
                                var payInfo: PayInfo2
                                if (action != null) {
                                    // Each branch compares the hash first and then the full
                                    // string, so only the three exact action names are acted on.
                                    when (action.hashCode()) {
                                        -1878776639 -> {
                                            if (action == "startWeChatPayApp") {
                                                payInfo = PayInfo2()
                                                // The params fields are copied one to one into
                                                // PayInfo2, and the fragment is passed to startPay
                                                // along with it.
                                                payInfo.appid = params.appID
                                                payInfo.partnerid = params.partnerID
                                                payInfo.prepayid = params.prepayID
                                                payInfo.packageValue = params.packageX
                                                payInfo.noncestr = params.nonceStr
                                                payInfo.timestamp = params.timestamp
                                                payInfo.sign = params.sign
                                                payInfo.payType = "wechatPay"
                                                PayUtils.startPay(fragment.activity, payInfo, fragment)
                                            }
                                        }
                                        -191951802 -> {
                                            if (action == "newPayment") {
                                                fragment.cafeteriaPay.let {
                                                    // newPayment fetches the payable order again with
                                                    // isBalancePay true, so PayResultObserver branches
                                                    // on its status instead of dispatching straight
                                                    // away.
                                                    TopBarUi.fetchPayableOrder(orderId).subscribe(PayResultObserver(
                                                        fragment, true, it, orderId) as SingleObserver<Any>)
                                                }
                                            }
                                        }
                                        743379285 -> {
                                            if (action == "startAliPayApp") {
                                                payInfo = PayInfo2()
                                                payInfo.payType = "aliPay"
                                                // This launch needs only the single aliPayParams
                                                // string, not the separate fields used in the branch
                                                // above.
                                                payInfo.info = params.aliPayParams
                                                PayUtils.startPay(fragment.activity, payInfo, fragment)
                                            }
                                        }
                                    }
                                }
                            } else {
                                fragment.refreshPage()
                            }
                            return
                        }
                        "USR_ERR" -> {
                            ToastHelper.showToastMessage(resultDescription)
                            fragment.refreshPage()
                            return
                        }
                        else -> {
                            // Unknown result codes are handled like USR_ERR and INTERNAL_ERR: the
                            // description is shown and the page is refreshed.
                            ToastHelper.showToastMessage(resultDescription)
                            fragment.refreshPage()
                        }
                    }
                } else {
                    // A null resultCode also shows the description and refreshes the page.
                    ToastHelper.showToastMessage(resultDescription)
                    fragment.refreshPage()
                }
            }
            2 -> {
                val cafeteriaPay = data as CafeteriaPay
                LogUtils.logObject(cafeteriaPay)
                fragment.cafeteriaPay = cafeteriaPay
                // Payment mode 1 requests a payment slip. For example, priceToPay 2500 with
                // pricePaid 1800 sends price 2500 and remaining amount 700, and the slip comes
                // back to a new stage 0 observer.
                if (1 == cafeteriaPay.plan.paymentMode) {
                    val payRemainAmount = cafeteriaPay.priceToPay - cafeteriaPay.pricePaid
                    val price = cafeteriaPay.priceToPay
                    fragment.startPaying()
                    createSuffixFlowOnce(
                        ApiRequest(3),
                        "/payment/createPaymentSlip",
                        PaymentAmountRequestBody(price, orderId, payRemainAmount)
                    ).subscribe(PayFlowObserver(fragment, orderId, 0))
                } else if ("newPayment" == cafeteriaPay.plan.autoPaymentVendor) {
                    // The newPayment vendor skips the slip and starts payment directly, passing
                    // the outstanding amount as both of the first two arguments.
                    val payable = cafeteriaPay.priceToPay - cafeteriaPay.pricePaid
                    fragment.startPay(payable, payable, 0, orderId, "newPaymentMethod")
                } else {
                    // Any other plan fetches the payable order with isBalancePay false, so
                    // PayResultObserver dispatches the automatic payment without checking the
                    // status.
                    TopBarUi.fetchPayableOrder(orderId).subscribe(PayResultObserver(
                        fragment, false, cafeteriaPay, orderId) as SingleObserver<Any>)
                }
            }
            else -> {
                val payable = data as CafeteriaPayable
                // The payable is stored before branching so that dispatchAutoPayment and
                // PayResultObserver.accept read this response's amounts.
                fragment.cafeteriaPayable = payable
                when (payable.status) {
                    // Status 1 ends the poll chain by removing its subscription, then dispatches
                    // the automatic payment with the plan that stage 2 stored.
                    1 -> {
                        val disposable = fragment.subscription
                        disposable?.let { fragment.disposables.remove(it) }
                        CafeteriaPayFragment.dispatchAutoPayment(fragment, payable, fragment.cafeteriaPay)
                    }
                    // Status 2 keeps polling without the timeout check that unknown statuses get.
                    2 -> fragment.pollPayResult(orderId)
                    // Statuses 3 and 4 end the flow: the poll subscription and the persisted
                    // pending entry are removed, as in onError.
                    3, 4 -> {
                        fragment.subscription?.let { disposable ->
                            fragment.disposables.remove(disposable)
                        }
                        PollOrderPrefs.removeNeedPollOrder(orderId.toString())
                        fragment.stopPaying()
                        fragment.refreshPage()
                    }
                    else -> {
                        LogUtils.logString("cafeteriaPayable.status=${payable.status}")
                        // Once the time since createdTime exceeds timeoutMillis, the page script
                        // is told TIMEOUT and the order id is saved for later polling, yet polling
                        // still continues below. For example, createdTime 10000, timeoutMillis
                        // 60000 and a current time of 75000 give 65000 > 60000.
                        if (System.currentTimeMillis() - fragment.createdTime > fragment.timeoutMillis) {
                            fragment.evaluateScript("window.cafeteriaApp.setPaymentStatus(\"" + "TIMEOUT" + "\");")
                            val orderIdStr = "$orderId"
                            val set = PollOrderPrefs.getPreferences("db_preference_conf")
                                .getStringSet("need_poll_order_list", HashSet())
                            // The set returned by getStringSet is copied before adding because
                            // SharedPreferences must not have that returned set modified; adding
                            // an id already present leaves the set unchanged.
                            val needPollOrderSet = HashSet<String>(set!!)
                            needPollOrderSet.add(orderIdStr)
                            PollOrderPrefs.getPreferences("db_preference_conf").edit()
                                .putStringSet("need_poll_order_list", needPollOrderSet).apply()
                        }
                        fragment.pollPayResult(orderId)
                    }
                }
            }
        }
    }
}
